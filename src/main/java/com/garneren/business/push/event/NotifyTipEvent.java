package com.garneren.business.push.event;

/** Posted when a notification arrives while the app's notifications are switched off (type 1). */
public class NotifyTipEvent {
    public final int type;

    public NotifyTipEvent(int type) {
        this.type = type;
    }
}
