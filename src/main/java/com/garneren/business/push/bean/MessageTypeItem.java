package com.garneren.business.push.bean;

import java.io.Serializable;

/** One message type of the message centre: its name, unread count and newest message. */
public class MessageTypeItem implements Serializable {
    public String messageType;
    public String messageTypeDesc;
    public int unreadCount;
    public long updateTime;
    public String messageTitle;
    public String messageContent;
}
