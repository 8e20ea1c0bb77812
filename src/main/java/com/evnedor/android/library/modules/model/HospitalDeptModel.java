/*
 * Describes one department and can travel between Android components as a Parcelable. The
 * protected constructor and writeToParcel must move the four fields in the same order, or values
 * land in the wrong fields. The expanded flag is carried through the parcel along with the server
 * fields.
 */
package com.evnedor.android.library.modules.model;

import android.os.Parcel;
import android.os.Parcelable;
/**
 * A department of a hospital; a sub-department names its parent (parentId), a top one has none or "-1". expanded is the list's own state.
 */
public class HospitalDeptModel implements Parcelable {
    private String deptId;
    private String deptName;
    private String parentId;
    private boolean expanded;

    public HospitalDeptModel() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding a field means changing
     * both places together.
     */
    protected HospitalDeptModel(Parcel in) {
        deptId = in.readString();
        deptName = in.readString();
        parentId = in.readString();
        // The boolean travels as a byte: 0 reads as false and any other value as true.
        expanded = in.readByte() != 0;
    }

    /**
     * Parcelable needs this static CREATOR, which rebuilds an instance from a parcel or allocates
     * an array of the requested size.
     */
    public static final Creator<HospitalDeptModel> CREATOR = new Creator<HospitalDeptModel>() {
        @Override
        public HospitalDeptModel createFromParcel(Parcel in) {
            return new HospitalDeptModel(in);
        }

        @Override
        public HospitalDeptModel[] newArray(int size) {
            return new HospitalDeptModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deptId);
        dest.writeString(deptName);
        dest.writeString(parentId);
        // Writes expanded as byte 1 or 0, matching the read in the Parcel constructor.
        dest.writeByte((byte) (expanded ? 1 : 0));
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
