/*
 * A serializable record of one received notification, built from a push ID and a message
 * JSONObject.
 */
package com.pingan.papush.push.entity;

import java.io.Serializable;

import com.pingan.papush.push.util.ResourceUtil;

import org.json.JSONObject;

/**
 * 通知对象
 */
public class NoticeModel implements Serializable {
    public String pushId;
    public String msgId;
    public String title;
    public String content;
    public String rawJson;
    public String systemId;

    //通知接收状态
    public int state = -1;
    /**
     * state starts at -1 whichever constructor is used.
     */
    public NoticeModel(){

    }

    /**
     * optString yields "" for missing keys, so the id, title and content fields are never null.
     * rawJson keeps the whole object as text. A null msgObject throws.
     */
    public NoticeModel(String pushId, JSONObject msgObject){
        this.pushId = pushId;
        msgId = msgObject.optString("id");
        title = msgObject.optString("title");
        content = msgObject.optString("content");
        rawJson = msgObject.toString();
        systemId = ResourceUtil.getSystemId();
    }
}
