/*
 * Contract for a view that can show and hide a loading indicator.
 */
package com.garneren.lib.displayads.view.webview;

public interface ILoadingView {

    void showLoading();

    void dismissLoading();

}
