package com.evnedor.android.library.news.event;

import com.evnedor.android.library.news.model.ChannelModel;

import java.util.List;

/**
 * Posted by the subscription editor with the channels in their new order.
 */
public class SubscriptionUpdateEvent {
    private final List<ChannelModel> list;

    public SubscriptionUpdateEvent(List<ChannelModel> list) {
        this.list = list;
    }

    public List<ChannelModel> getList() {
        return list;
    }
}
