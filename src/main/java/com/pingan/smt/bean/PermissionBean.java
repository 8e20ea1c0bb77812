package com.pingan.smt.bean;

/** A page's permission query: the permission type, and whether to ask the user when not held. */
public class PermissionBean {
    public String type;
    public boolean force;
}
