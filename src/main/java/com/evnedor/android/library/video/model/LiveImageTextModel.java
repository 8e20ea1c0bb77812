/*
 * Bean for one post of an image-text live, holding its text, media links and comments as returned
 * by the server. Every field except the comment list is a String, and each has a plain getter and
 * setter. It is not Parcelable, so it cannot be put into a Parcel the way the channel and video
 * models can.
 */
package com.evnedor.android.library.video.model;

import java.util.List;

/**
 * One post of an image-text live with its comments; GoodUsers names who liked it.
 */
public class LiveImageTextModel {
    private String ID;
    private String HostName;
    private String NickName;
    private String CreateTime;
    private String NewsLiveTitle;
    private String NewsLiveContent;
    private String NewsLiveType;
    /**
     * PicUrl is a single string even if a post has several images; nothing here splits it.
     */
    private String PicUrl;
    private String MediaURL;
    /**
     * A single comment text kept alongside CommentList; the class does not keep the two in step.
     */
    private String CommentContent;
    /**
     * All users who liked the post are packed into one string, and any splitting is left to the
     * code that reads it.
     */
    private String GoodUsers;
    /**
     * May be null when the source data has no comment list, since nothing here initialises it.
     */
    private List<LiveCommentSubModel> CommentList;

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        this.ID = iD;
    }

    public String getHostName() {
        return HostName;
    }

    public void setHostName(String hostName) {
        this.HostName = hostName;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        this.NickName = nickName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        this.CreateTime = createTime;
    }

    public String getNewsLiveTitle() {
        return NewsLiveTitle;
    }

    public void setNewsLiveTitle(String newsLiveTitle) {
        this.NewsLiveTitle = newsLiveTitle;
    }

    public String getNewsLiveContent() {
        return NewsLiveContent;
    }

    public void setNewsLiveContent(String newsLiveContent) {
        this.NewsLiveContent = newsLiveContent;
    }

    public String getNewsLiveType() {
        return NewsLiveType;
    }

    public void setNewsLiveType(String newsLiveType) {
        this.NewsLiveType = newsLiveType;
    }

    public String getPicUrl() {
        return PicUrl;
    }

    public void setPicUrl(String picUrl) {
        this.PicUrl = picUrl;
    }

    public String getMediaURL() {
        return MediaURL;
    }

    public void setMediaURL(String mediaURL) {
        this.MediaURL = mediaURL;
    }

    public String getCommentContent() {
        return CommentContent;
    }

    public void setCommentContent(String commentContent) {
        this.CommentContent = commentContent;
    }

    public String getGoodUsers() {
        return GoodUsers;
    }

    public void setGoodUsers(String goodUsers) {
        this.GoodUsers = goodUsers;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list change this model.
     */
    public List<LiveCommentSubModel> getCommentList() {
        return CommentList;
    }

    /**
     * Stores the given reference without copying; later changes by the caller show up in this
     * model.
     */
    public void setCommentList(List<LiveCommentSubModel> commentList) {
        this.CommentList = commentList;
    }
}
