/*
 * Plain bean for one programme entry: five string fields with a getter and setter each and no
 * other logic. It holds the same fields as VodListModel but, unlike that class, is not Parcelable.
 */
package com.evnedor.android.library.video.model;

/**
 * A programme of the TV programme list.
 */
public class JiemuModel {
    private String ID;
    private String ProgramName;
    private String ProgramLogo;
    private String ProgramHornLogo;
    /**
     * Held as a String like every other field, and nothing here checks its value.
     */
    private String VODType;

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        this.ID = iD;
    }

    public String getProgramName() {
        return ProgramName;
    }

    public void setProgramName(String programName) {
        this.ProgramName = programName;
    }

    public String getProgramLogo() {
        return ProgramLogo;
    }

    public void setProgramLogo(String programLogo) {
        this.ProgramLogo = programLogo;
    }

    public String getProgramHornLogo() {
        return ProgramHornLogo;
    }

    public void setProgramHornLogo(String programHornLogo) {
        this.ProgramHornLogo = programHornLogo;
    }

    public String getVODType() {
        return VODType;
    }

    public void setVODType(String vODType) {
        this.VODType = vODType;
    }
}
