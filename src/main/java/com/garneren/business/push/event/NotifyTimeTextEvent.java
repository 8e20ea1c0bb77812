package com.garneren.business.push.event;

/** The newest message of a type changed: the centre updates that type's time, title and content. */
public class NotifyTimeTextEvent {
    public final String messageType;
    public final long updateTime;
    public final String messageTitle;
    public final String messageContent;

    public NotifyTimeTextEvent(String messageType, long updateTime, String messageTitle, String messageContent) {
        this.messageType = messageType;
        this.updateTime = updateTime;
        this.messageTitle = messageTitle;
        this.messageContent = messageContent;
    }
}
