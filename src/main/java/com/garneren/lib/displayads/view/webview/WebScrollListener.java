/*
 * Callbacks reporting up/down scrolling and the vertical offset of a web view.
 */
package com.garneren.lib.displayads.view.webview;

/**
 * webView滑动监听接口
 */
public interface WebScrollListener {
    void onScrollUp();
    void onScrollDown();
    void scrollHeight(int scrollY);
}
