/*
 * Plain holder for a top-level channel and its list of second-level children, with getters and
 * setters only. Unlike the neighbouring models, it is not Parcelable.
 */
package com.evnedor.android.library.news.model;

import java.util.List;

public class ParentChannelModel {
    /**
     * 栏目id
     */
    private String ID;
    /**
     * 栏目名称
     */
    private String ChannelName;
    /**
     * 栏目图片地址（标签页）
     */
    private String ImageUrl;
    /**
     * 栏目图片地址（未选中）
     */
    private String ChannelUrl;
    /**
     * 显示顺序
     */
    private String ShowOrder;
    /**
     * 是否存在子栏目 0无 1有
     */
    private String HadChild;
    /**
     * 二级栏目列表
     */
    private List<ChannelModel> ChanneljuniorList;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getChannelName() {
        return ChannelName;
    }

    public void setChannelName(String ChannelName) {
        this.ChannelName = ChannelName;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public String getChannelUrl() {
        return ChannelUrl;
    }

    public void setChannelUrl(String ChannelUrl) {
        this.ChannelUrl = ChannelUrl;
    }

    /**
     * ShowOrder is a String, so sorting by it compares text: "10" sorts before "2" unless the
     * values are parsed to numbers first.
     */
    public String getShowOrder() {
        return ShowOrder;
    }

    public void setShowOrder(String ShowOrder) {
        this.ShowOrder = ShowOrder;
    }

    /**
     * HadChild is text, so checks must compare against the strings "0" and "1", not integers.
     */
    public String getHadChild() {
        return HadChild;
    }

    public void setHadChild(String HadChild) {
        this.HadChild = HadChild;
    }

    /**
     * Returns the stored list itself, so changes the caller makes to it alter this model.
     */
    public List<ChannelModel> getChanneljuniorList() {
        return ChanneljuniorList;
    }

    public void setChanneljuniorList(List<ChannelModel> ChanneljuniorList) {
        this.ChanneljuniorList = ChanneljuniorList;
    }
}
