/*
 * Carries a tapped line's index and the list of news it came from, so a subscriber can look up the
 * tapped item.
 */
package com.garneren.business.workspace.widget.event;

import com.garneren.lib.workspace.bean.InteractionNewsBean;

import java.util.List;

/** A tap on one line of the home page's scrolling news. */
public class MarqueeNewsClickEvent {
    /**
     * Index into dataSource; the list is kept as passed, not copied.
     */
    private final int clickPosition;
    private final List<InteractionNewsBean> dataSource;

    public MarqueeNewsClickEvent(int clickPosition, List<InteractionNewsBean> dataSource) {
        this.clickPosition = clickPosition;
        this.dataSource = dataSource;
    }

    public int getClickPosition() {
        return clickPosition;
    }

    public List<InteractionNewsBean> getDataSource() {
        return dataSource;
    }
}
