// Stand-in for Tencent X5's WebBackForwardList (com.tencent.smtt, not served): the platform
// android.webkit.WebBackForwardList of the X5 WebView stand-in.
package com.tencent.smtt.sdk;

import android.webkit.WebHistoryItem;

public class WebBackForwardList extends android.webkit.WebBackForwardList {
    private final android.webkit.WebBackForwardList list;

    WebBackForwardList(android.webkit.WebBackForwardList list) {
        this.list = list;
    }

    @Override
    public WebHistoryItem getCurrentItem() {
        return list.getCurrentItem();
    }

    @Override
    public int getCurrentIndex() {
        return list.getCurrentIndex();
    }

    @Override
    public WebHistoryItem getItemAtIndex(int index) {
        return list.getItemAtIndex(index);
    }

    @Override
    public int getSize() {
        return list.getSize();
    }

    /**
     * Returns this same object, not the copy that clone normally gives.
     */
    @Override
    protected WebBackForwardList clone() {
        return this;
    }
}
