/*
 * Holds one comment: text fields for the author, body, time and upvote count, the raw JSON of its
 * replies, and the list those replies become. The class has plain getters and setters only, so
 * whatever parses SubCommentList must also fill subList and goodPoint.
 */
package com.evnedor.android.library.baoliao.model;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * A comment on a tip-off (RevelationCommentAPI GetUp); its replies come as SubCommentList
 * {"comments": [...]} and are parsed into subList. goodPoint is whether this user upvoted it.
 */
public class BaoliaoCommentModel {
    private String ID;
    private String UserGUID;
    private String UserName;
    private String CommentContent;
    private String CreateTime;
    /**
     * The count is kept as text. The details screen parses it, adds one after an accepted upvote
     * and writes it back as a string, so "4" becomes "5".
     */
    private String DingCount;
    private JSONObject SubCommentList;
    /**
     * Stays null until setSubList is called; nothing in this class derives it from SubCommentList.
     */
    private List<BaoliaoCommentModel> subList;
    /**
     * Defaults to false. The details screen sets it true after an accepted upvote, and later taps
     * on that comment are then ignored.
     */
    private boolean goodPoint;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getUserGUID() {
        return UserGUID;
    }

    public void setUserGUID(String userGUID) {
        UserGUID = userGUID;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String commentContent) {
        CommentContent = commentContent;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getDingCount() {
        return DingCount;
    }

    public void setDingCount(String dingCount) {
        DingCount = dingCount;
    }

    public JSONObject getSubCommentList() {
        return SubCommentList;
    }

    public void setSubCommentList(JSONObject subCommentList) {
        SubCommentList = subCommentList;
    }

    public List<BaoliaoCommentModel> getSubList() {
        return subList;
    }

    public void setSubList(List<BaoliaoCommentModel> subList) {
        this.subList = subList;
    }

    public boolean isGoodPoint() {
        return goodPoint;
    }

    public void setGoodPoint(boolean goodPoint) {
        this.goodPoint = goodPoint;
    }
}
