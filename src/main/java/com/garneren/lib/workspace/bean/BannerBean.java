package com.garneren.lib.workspace.bean;

/** A banner picture of a page and where a tap on it goes. */
public class BannerBean {
    private String picName;
    private String picUrl;
    private String picSkipUrl;
    private String serviceId;

    public String getPicName() {
        return picName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPicSkipUrl() {
        return picSkipUrl;
    }

    public String getServiceId() {
        return serviceId;
    }
}
