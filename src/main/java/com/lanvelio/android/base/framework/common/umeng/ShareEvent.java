/*
 * Carries a ShareWeb as the event UMengShare posts on RxBus before sharing.
 */
package com.lanvelio.android.base.framework.common.umeng;

public class ShareEvent {
    public ShareWeb web;

    public ShareEvent(ShareWeb web) {
        this.web = web;
    }
}
