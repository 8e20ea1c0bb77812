/*
 * Event object that carries one politicsInfoID string; the setter lets a holder change the ID
 * after the event has been built.
 */
package com.evnedor.android.library.wenzheng.event;

public class ManageWenZhengChangePoliticsInfoIDEvent {

    private String politicsInfoID;

    public ManageWenZhengChangePoliticsInfoIDEvent(String politicsInfoID) {
        this.politicsInfoID = politicsInfoID;
    }

    public String getPoliticsInfoID() {
        return politicsInfoID;
    }

    public void setPoliticsInfoID(String politicsInfoID) {
        this.politicsInfoID = politicsInfoID;
    }
}
