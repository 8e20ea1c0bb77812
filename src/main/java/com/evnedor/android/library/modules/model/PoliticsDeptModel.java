/*
 * Holds one department as ten String values, a list of its PoliticsDeptChildModel sub-entries and
 * a list of PoliticsLeaderModel entries, and makes the whole structure Parcelable. writeToParcel
 * writes the strings and then both lists. The protected constructor, reached through CREATOR,
 * reads them back in the same order. Each list element is rebuilt by its own class's CREATOR.
 */
package com.evnedor.android.library.modules.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * description：政务部门Model
 */
public class PoliticsDeptModel implements Parcelable {

    private String ID;
    private String CreateTime;
    private String PoliticsAreaName;
    private String ParentID;
    private String EnName;
    private String IsChoose;
    private String ShowOrder;
    private String Status;
    private String StID;
    private String ReMark;
    /**
     * Both lists are parceled with writeTypedList, so each element type must be Parcelable and
     * have a CREATOR. A null list is written as a null marker and comes back null. An empty list
     * comes back as an empty ArrayList.
     */
    private List<PoliticsDeptChildModel> PoliticsChild;
    private List<PoliticsLeaderModel> AreaByLeader;

    public PoliticsDeptModel() {
    }

    /**
     * The lists are read last because they were written last. Reading AreaByLeader before
     * PoliticsChild would hand the leader data to PoliticsDeptChildModel.CREATOR and misread both
     * lists. createTypedArrayList builds a new ArrayList, so the rebuilt object never shares list
     * instances with the object that was written.
     */
    protected PoliticsDeptModel(Parcel in) {
        ID = in.readString();
        CreateTime = in.readString();
        PoliticsAreaName = in.readString();
        ParentID = in.readString();
        EnName = in.readString();
        IsChoose = in.readString();
        ShowOrder = in.readString();
        Status = in.readString();
        StID = in.readString();
        ReMark = in.readString();
        PoliticsChild = in.createTypedArrayList(PoliticsDeptChildModel.CREATOR);
        AreaByLeader = in.createTypedArrayList(PoliticsLeaderModel.CREATOR);
    }

    /**
     * Writes ten strings first, then the child list, then the leader list. This sequence is the
     * format the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ID);
        dest.writeString(CreateTime);
        dest.writeString(PoliticsAreaName);
        dest.writeString(ParentID);
        dest.writeString(EnName);
        dest.writeString(IsChoose);
        dest.writeString(ShowOrder);
        dest.writeString(Status);
        dest.writeString(StID);
        dest.writeString(ReMark);
        dest.writeTypedList(PoliticsChild);
        dest.writeTypedList(AreaByLeader);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Parcel finds this field by its name, so it must stay public static final and named CREATOR.
     * newArray returns a null-filled array of the requested size.
     */
    public static final Creator<PoliticsDeptModel> CREATOR = new Creator<PoliticsDeptModel>() {
        @Override
        public PoliticsDeptModel createFromParcel(Parcel in) {
            return new PoliticsDeptModel(in);
        }

        @Override
        public PoliticsDeptModel[] newArray(int size) {
            return new PoliticsDeptModel[size];
        }
    };

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getPoliticsAreaName() {
        return PoliticsAreaName;
    }

    public void setPoliticsAreaName(String politicsAreaName) {
        PoliticsAreaName = politicsAreaName;
    }

    public String getParentID() {
        return ParentID;
    }

    public void setParentID(String parentID) {
        ParentID = parentID;
    }

    public String getEnName() {
        return EnName;
    }

    public void setEnName(String enName) {
        EnName = enName;
    }

    public String getIsChoose() {
        return IsChoose;
    }

    public void setIsChoose(String isChoose) {
        IsChoose = isChoose;
    }

    public String getShowOrder() {
        return ShowOrder;
    }

    public void setShowOrder(String showOrder) {
        ShowOrder = showOrder;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getStID() {
        return StID;
    }

    public void setStID(String stID) {
        StID = stID;
    }

    public String getReMark() {
        return ReMark;
    }

    public void setReMark(String reMark) {
        ReMark = reMark;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through it changes
     * this object.
     */
    public List<PoliticsDeptChildModel> getPoliticsChild() {
        return PoliticsChild;
    }

    public void setPoliticsChild(List<PoliticsDeptChildModel> politicsChild) {
        PoliticsChild = politicsChild;
    }

    public List<PoliticsLeaderModel> getAreaByLeader() {
        return AreaByLeader;
    }

    public void setAreaByLeader(List<PoliticsLeaderModel> areaByLeader) {
        AreaByLeader = areaByLeader;
    }
}
