/*
 * Stores one category as a Long _id, which may be null, beside the server's string ID and its
 * display name. The three-argument constructor fills all three fields, and the empty one leaves
 * them null.
 */
package com.evnedor.android.library.baoliao.model;

/**
 * A tip-off category (RevelationManagementAPI GetClassName), cached in RevelationClassModelDao.
 */
public class RevelationClassModel {
    private Long _id;
    private String ID;
    private String ClassName;

    public RevelationClassModel() {
    }

    public RevelationClassModel(Long _id, String ID, String ClassName) {
        this._id = _id;
        this.ID = ID;
        this.ClassName = ClassName;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String ClassName) {
        this.ClassName = ClassName;
    }
}
