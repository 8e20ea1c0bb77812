package com.garneren.lib.widget;

/** A plain "it happened" callback (back icon, action button). */
public interface ICallBack {
    void callBack();
}
