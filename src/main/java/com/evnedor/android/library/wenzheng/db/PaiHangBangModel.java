/*
 * Plain holder for one ranking row: a department name and its total, kept as a string so nothing
 * is parsed or checked here.
 */
package com.evnedor.android.library.wenzheng.db;

public class PaiHangBangModel {
    private String DepartmentName;
    private String TotalNum;

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String getTotalNum() {
        return TotalNum;
    }

    public void setTotalNum(String totalNum) {
        TotalNum = totalNum;
    }
}
