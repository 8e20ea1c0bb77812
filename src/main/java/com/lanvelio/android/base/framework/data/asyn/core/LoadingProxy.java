package com.lanvelio.android.base.framework.data.asyn.core;

/**
 * What shows a screen's loading state while a call runs.
 */
public interface LoadingProxy {

    void showLoading();

    void hideLoading();
}
