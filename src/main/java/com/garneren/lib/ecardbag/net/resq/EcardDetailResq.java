package com.garneren.lib.ecardbag.net.resq;

/** A bound e-card of the user's list. */
public class EcardDetailResq {
    public String id;
    public String identifier;
    public String name;
    public String deptName;
    public String configValue;
    public String userName;
    public BgUrlBean bgimgUrl;
    public boolean isSelect;
}
