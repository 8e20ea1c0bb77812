package com.lanvelio.android.base.framework.mvp.presenter;

/**
 * A screen's presenter: bound to its view when the screen is set up, unbound when it goes.
 */
public interface IPresenter<V> {

    void bindView(V view);

    void unBindView();
}
