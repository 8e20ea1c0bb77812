/*
 * Holds only a string id, set by its sole constructor.
 */
package com.evnedor.android.library.news.event;

/**
 * 介绍：刷新栏目新闻列表
 */
public class TabRefreshNewsEvent {

    public String id;

    public TabRefreshNewsEvent(String id) {
        this.id = id;
    }
}
