package com.garneren.lib.workspace.bean;

/** A headline of the scrolling news line; type is the news column it opens. */
public class InteractionNewsBean {
    private String title;
    private int type;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
