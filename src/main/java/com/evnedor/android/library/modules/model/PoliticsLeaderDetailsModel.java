/*
 * Holds one leader record as twelve String fields plus an ADModel list, a single String named
 * newses and a PoliticsLeaderModel list, with plain getters and setters. It is not Parcelable, so
 * it has no field order to keep in step between a writer and a reader.
 */
package com.evnedor.android.library.modules.model;

import com.evnedor.android.library.model.models.ADModel;

import java.util.List;

/**
 * description：政务领导明细Model
 */
public class PoliticsLeaderDetailsModel {

    /**
     * The Leader* fields and DepartmentName are Strings, so IDs and LeaderLV are kept as text with
     * no parsing or range checks. Each stays null until it is set.
     */
    private String LeaderID;
    private String LeaderCreateTime;
    private String LeaderGUID;
    private String LeaderName;
    private String LeaderOffice;
    private String LeaderIcon;
    /**
     * LeaderDepartmentID and DepartmentName are set independently, and nothing ties the name to
     * the ID.
     */
    private String LeaderDepartmentID;
    private String LeaderStID;
    private String LeaderLV;
    private String DepartmentName;
    private String LeaderStatus;
    private String LeaderReMark;
    private List<ADModel> LeaderAD;
    /**
     * newses starts with a lower-case letter, unlike the other fields. Its accessors are getNewses
     * and setNewses, so any code that matches on field or property names must use this spelling as
     * it stands.
     */
    private String newses;
    /**
     * LeaderIndex holds PoliticsLeaderModel entries, the same element type that PoliticsDeptModel
     * keeps in AreaByLeader.
     */
    private List<PoliticsLeaderModel> LeaderIndex;

    public String getLeaderID() {
        return LeaderID;
    }

    public void setLeaderID(String leaderID) {
        LeaderID = leaderID;
    }

    public String getLeaderCreateTime() {
        return LeaderCreateTime;
    }

    public void setLeaderCreateTime(String leaderCreateTime) {
        LeaderCreateTime = leaderCreateTime;
    }

    public String getLeaderGUID() {
        return LeaderGUID;
    }

    public void setLeaderGUID(String leaderGUID) {
        LeaderGUID = leaderGUID;
    }

    public String getLeaderName() {
        return LeaderName;
    }

    public void setLeaderName(String leaderName) {
        LeaderName = leaderName;
    }

    public String getLeaderOffice() {
        return LeaderOffice;
    }

    public void setLeaderOffice(String leaderOffice) {
        LeaderOffice = leaderOffice;
    }

    public String getLeaderIcon() {
        return LeaderIcon;
    }

    public void setLeaderIcon(String leaderIcon) {
        LeaderIcon = leaderIcon;
    }

    public String getLeaderDepartmentID() {
        return LeaderDepartmentID;
    }

    public void setLeaderDepartmentID(String leaderDepartmentID) {
        LeaderDepartmentID = leaderDepartmentID;
    }

    public String getLeaderStID() {
        return LeaderStID;
    }

    public void setLeaderStID(String leaderStID) {
        LeaderStID = leaderStID;
    }

    public String getLeaderLV() {
        return LeaderLV;
    }

    public void setLeaderLV(String leaderLV) {
        LeaderLV = leaderLV;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String getLeaderStatus() {
        return LeaderStatus;
    }

    public void setLeaderStatus(String leaderStatus) {
        LeaderStatus = leaderStatus;
    }

    public String getLeaderReMark() {
        return LeaderReMark;
    }

    public void setLeaderReMark(String leaderReMark) {
        LeaderReMark = leaderReMark;
    }

    public List<ADModel> getLeaderAD() {
        return LeaderAD;
    }

    public void setLeaderAD(List<ADModel> leaderAD) {
        LeaderAD = leaderAD;
    }

    public String getNewses() {
        return newses;
    }

    /**
     * this.newses is required because the parameter has the same name as the field; without it,
     * the assignment would only set the parameter.
     */
    public void setNewses(String newses) {
        this.newses = newses;
    }

    /**
     * Returns the stored list itself, so adding or removing items through it changes this object.
     * It returns null until setLeaderIndex is called.
     */
    public List<PoliticsLeaderModel> getLeaderIndex() {
        return LeaderIndex;
    }

    public void setLeaderIndex(List<PoliticsLeaderModel> leaderIndex) {
        LeaderIndex = leaderIndex;
    }
}
