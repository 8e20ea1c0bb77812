/*
 * Pairs a string id with an enable flag, both public fields set by the single constructor.
 */
package com.evnedor.android.library.news.event;

public class BanScroll4NewsListFragmentEvent {
    public boolean enable;

    public String id;

    public BanScroll4NewsListFragmentEvent(String id, boolean enable) {
        this.id = id;
        this.enable = enable;
    }
}
