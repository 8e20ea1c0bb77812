/*
 * Carries a single app id string in the field appId.
 */
package com.garneren.lib.smtbrowser.entity;

public class UserAuthBean {
    public String appId;
}
