package com.evnedor.android.library.news.event;

/**
 * Posted by a news list when it scrolls: the list's id and its distance from the top (0 at the top).
 */
public class NewsFragmentScrollToTopEvent {
    private final String id;
    private final int distance;

    public NewsFragmentScrollToTopEvent(String id, int distance) {
        this.id = id;
        this.distance = distance;
    }

    public String getId() {
        return id;
    }

    public int getDistance() {
        return distance;
    }
}
