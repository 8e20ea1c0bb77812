package com.evnedor.android.library.news.event;

/**
 * Asks the news home to switch to the tab of the channel chid.
 */
public class HomeSelectedTabEvent {
    private final String chid;

    public HomeSelectedTabEvent(String chid) {
        this.chid = chid;
    }

    public String getChid() {
        return chid;
    }
}
