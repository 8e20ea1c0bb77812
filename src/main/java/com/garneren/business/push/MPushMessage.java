/*
 * A plain mutable holder of one pass-through message, filled field by field through setters with
 * no checks. Any field stays null or 0 until it is set, and status is a bare int whose meaning
 * comes from callers.
 */
package com.garneren.business.push;

import java.util.Date;

/** A pass-through push message: id, title, content, its action (type and value), when it came and its status. */
public class MPushMessage {
    private String msgId;
    private String title;
    private String content;
    private String actionType;
    private String actionValue;
    private Date receiveDate;
    private int status;

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setActionValue(String actionValue) {
        this.actionValue = actionValue;
    }

    /**
     * The given Date object itself is kept, so later changes to that Date also show here.
     */
    public void setReceiveDate(Date receiveDate) {
        this.receiveDate = receiveDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
