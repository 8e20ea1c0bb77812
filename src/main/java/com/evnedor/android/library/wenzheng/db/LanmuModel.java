/*
 * Plain holder for one menu entry: a record ID, menu name, image URL, jump target, a second
 * identifier and an H5 page URL. It has no logic; each getter returns the stored string, which is
 * null until its setter runs.
 */
package com.evnedor.android.library.wenzheng.db;

public class LanmuModel {
    private String ID;
    private String   moduleName;//菜单
    private String ImgUrl;
    private String JumpTo;
    /**
     * Kept apart from ID; getChid and getID read different fields.
     */
    private String Chid;//ID
    private String HtmlUrl;//h5页面地址
    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public String getImgUrl() {
        return ImgUrl;
    }

    public void setImgUrl(String ImgUrl) {
        this.ImgUrl = ImgUrl;
    }

    public String getJumpTo() {
        return JumpTo;
    }

    public void setJumpTo(String JumpTo) {
        this.JumpTo = JumpTo;
    }

    public String getChid() {
        return Chid;
    }

    public void setChid(String Chid) {
        this.Chid = Chid;
    }

    public String getHtmlUrl() {
        return HtmlUrl;
    }

    public void setHtmlUrl(String HtmlUrl) {
        this.HtmlUrl = HtmlUrl;
    }
}
