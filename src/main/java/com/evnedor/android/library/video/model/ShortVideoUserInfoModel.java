/*
 * Bean for the author of short videos: name, icon address and video count, each a String with a
 * getter and setter.
 */
package com.evnedor.android.library.video.model;

/**
 * The author of short videos.
 */
public class ShortVideoUserInfoModel {
    private String UserName;
    private String UserIcon;
    /**
     * The count is a String; callers that need a number must parse it themselves.
     */
    private String VideoCount;

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        this.UserName = userName;
    }

    public String getUserIcon() {
        return UserIcon;
    }

    public void setUserIcon(String userIcon) {
        this.UserIcon = userIcon;
    }

    public String getVideoCount() {
        return VideoCount;
    }

    public void setVideoCount(String videoCount) {
        this.VideoCount = videoCount;
    }
}
