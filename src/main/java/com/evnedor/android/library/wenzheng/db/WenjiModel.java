/*
 * Holds one 问计 row as four strings with a getter and setter each; no value is checked or converted
 * here.
 */
package com.evnedor.android.library.wenzheng.db;

/**
 * 问计: one entry of the decoded "Data" array of getDepartrankWenji.
 */
public class WenjiModel {
    /**
     * Fields keep capitalised names such as ID and Title; CreateTime stays a raw string and is
     * never parsed as a date here.
     */
    private String ID;
    private String Title;
    private String DepartmentName;
    private String CreateTime;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }
}
