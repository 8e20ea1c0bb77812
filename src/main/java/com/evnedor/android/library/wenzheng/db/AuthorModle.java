/*
 * Node of a tree of units: each node carries its identifiers, display name, flags kept as strings,
 * a selection flag and a list of child nodes of the same type. It can be passed through an Android
 * Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order, and
 * the child list is parceled recursively through CREATOR.
 */
package com.evnedor.android.library.wenzheng.db;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AuthorModle implements Parcelable {
    /**
     * May be null, and a null list survives a parcel round trip as null.
     */
    private List<AuthorModle> mModleList;//子菜单
    private String ID;
    private String ResUnitName;
    private String ParentID;
    private String IsDelete; //删除
    private String ShowOrder;
    private String Status;//状态
    private String Description;
    private String IsChild;
    /**
     * Set by callers and parceled as one byte, so it survives a parcel round trip.
     */
    private boolean isChoose;

    public List<AuthorModle> getModleList() {
        return mModleList;
    }

    public void setModleList(List<AuthorModle> modleList) {
        mModleList = modleList;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public String getIsChild() {
        return IsChild;
    }

    public void setIsChild(String isChild) {
        IsChild = isChild;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getResUnitName() {
        return ResUnitName;
    }

    public void setResUnitName(String ResUnitName) {
        this.ResUnitName = ResUnitName;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String ParentID) {
        this.ParentID = ParentID;
    }

    public String getIsDelete() {
        return IsDelete;
    }

    public void setIsDelete(String IsDelete) {
        this.IsDelete = IsDelete;
    }

    public String getShowOrder() {
        return ShowOrder;
    }

    public void setShowOrder(String ShowOrder) {
        this.ShowOrder = ShowOrder;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String Status) {
        this.Status = Status;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public AuthorModle() {
    }

    /**
     * Returns only the unit name, so any view that renders the object with toString shows that
     * name, or null if it was never set.
     */
    @Override
    public String toString() {
        return ResUnitName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.ID);
        dest.writeString(this.ResUnitName);
        dest.writeString(this.ParentID);
        dest.writeString(this.IsDelete);
        dest.writeString(this.ShowOrder);
        dest.writeString(this.Status);
        dest.writeString(this.IsChild);
        dest.writeByte(this.isChoose ? (byte) 1 : (byte) 0);
        // Each child is written by its own writeToParcel, so the whole subtree goes into the
        // parcel.
        dest.writeTypedList(this.mModleList);
        dest.writeString(this.Description);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a field moved or added on
     * one side only shifts every later read.
     */
    protected AuthorModle(Parcel in) {
        this.ID = in.readString();
        this.ResUnitName = in.readString();
        this.ParentID = in.readString();
        this.IsDelete = in.readString();
        this.ShowOrder = in.readString();
        this.Status = in.readString();
        this.IsChild = in.readString();
        this.isChoose = in.readByte() != 0;
        // Rebuilds each child through CREATOR, recursing down the tree; a list written as null
        // comes back as null.
        this.mModleList = in.createTypedArrayList(AuthorModle.CREATOR);
        this.Description = in.readString();
    }

    public static final Parcelable.Creator<AuthorModle> CREATOR = new Parcelable.Creator<AuthorModle>() {
        @Override
        public AuthorModle createFromParcel(Parcel source) {
            return new AuthorModle(source);
        }

        @Override
        public AuthorModle[] newArray(int size) {
            return new AuthorModle[size];
        }
    };
}
