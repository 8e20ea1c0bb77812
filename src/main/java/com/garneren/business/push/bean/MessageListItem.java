package com.garneren.business.push.bean;

import com.garneren.business.push.db.PushBaseDB;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

/**
 * One push message of the message centre, cached in the current user's PushBaseDB.
 */
@Table(database = PushBaseDB.class)
public class MessageListItem extends BaseModel implements Serializable {
    @PrimaryKey
    public String messageId;
    @Column
    public String messageType;
    @Column
    public String messageTitle;
    @Column
    public String messageContent;
    /**
     * How the message opens: 1/GRAPHIC_INFORMATION, 2/H5, 3/NATIVE, 4 (no text) or none.
     */
    @Column
    public String messageContentType;
    @Column
    public String messageUrl;
    @Column
    public long updateTime;
    /**
     * Set to 1 once the message has been opened.
     */
    @Column
    public int unread;
}
