/*
 * Carries a channel id together with two integers, position and distance; toString renders all
 * three for logging.
 */
package com.evnedor.android.library.news.event;

/**
 * 介绍：选择显示栏目id
 */
public class NewsHomeFragmentSelectChannalIDEvent {
    public String channalID;

    public int position;
    public int distance;

    public NewsHomeFragmentSelectChannalIDEvent(String channalID, int position, int distance) {
        this.channalID = channalID;
        this.position = position;
        this.distance = distance;
    }

    @Override
    public String toString() {
        return "NewsHomeFragmentSelectChannalIDEvent{" +
                "channalID='" + channalID + '\'' +
                ", position=" + position +
                ", distance=" + distance +
                '}';
    }
}
