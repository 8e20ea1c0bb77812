/*
 * Who asks for configs, sent inside ConfigParam; its fields are written only through the setters.
 */
package com.garneren.business.workspace.api;

/** The user asking for configs. */
public class UserInfo {
    private String phoneNumber;
    private String userName;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
