package com.pingan.smt.service;

import android.app.Activity;

import com.garneren.lib.base.event.BaseEvent;
import com.garneren.lib.router.IServiceHandler;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/** "event://name" services go out on the event bus as a BaseEvent tagged name, with the params. */
public class EventServiceHandler implements IServiceHandler {
    @Override
    public void handleService(Activity activity, String serviceUrl, Map<String, String> params) {
        String name = serviceUrl.substring("event://".length());
        int query = name.indexOf('?');
        BaseEvent event = new BaseEvent(query < 0 ? name : name.substring(0, query));
        if (params != null) {
            event.getParams().putAll(params);
        }
        EventBus.getDefault().post(event);
    }
}
