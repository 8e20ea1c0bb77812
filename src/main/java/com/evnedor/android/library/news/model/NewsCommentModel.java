/*
 * Holds one comment and, through SubComment, the replies under it, so a thread forms a tree of the
 * same type. Every scalar field, the time and the GoodPoint count included, stays a string, so
 * sorting or arithmetic needs parsing first.
 */
package com.evnedor.android.library.news.model;

import java.util.List;

public class NewsCommentModel {

    private String ID;
    /**
     * ReplyContentAsynCall reads the id of the comment being answered under this same key name,
     * ParentID.
     */
    private String ParentID;
    private String UserGUID;
    private String NickName;
    private String CommentContent;
    private String CreateTime;
    private String GoodPoint;
    /**
     * Stays null until set, so a comment may carry null rather than an empty list; check before
     * iterating.
     */
    private List<NewsCommentModel> SubComment;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String ParentID) {
        this.ParentID = ParentID;
    }

    public String getUserGUID() {
        return UserGUID;
    }

    public void setUserGUID(String UserGUID) {
        this.UserGUID = UserGUID;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String NickName) {
        this.NickName = NickName;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String CommentContent) {
        this.CommentContent = CommentContent;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getGoodPoint() {
        return GoodPoint;
    }

    public void setGoodPoint(String GoodPoint) {
        this.GoodPoint = GoodPoint;
    }

    public List<NewsCommentModel> getSubComment() {
        return SubComment;
    }

    public void setSubComment(List<NewsCommentModel> SubComment) {
        this.SubComment = SubComment;
    }
}
