/*
 * Carries one flag; the constructor always overwrites the true initializer with its argument.
 */
package com.evnedor.android.library.news.event;

/**
 * 介绍：viewpager是否可滑动
 */
public class NewsHomeFragmentVpEnableScrollEvent {
    public boolean enable = true;

    public NewsHomeFragmentVpEnableScrollEvent(boolean enable) {
        this.enable = enable;
    }

}
