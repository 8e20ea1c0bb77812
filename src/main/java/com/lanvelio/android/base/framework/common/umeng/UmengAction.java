/*
 * Immutable pairing of a share target with its display name and an int resource id, which
 * UmengData fills with a drawable icon.
 */
package com.lanvelio.android.base.framework.common.umeng;

public class UmengAction {
    private ShareMedia type;
    private String name;
    private int res;

    public UmengAction(ShareMedia type, String name, int res) {
        this.type = type;
        this.name = name;
        this.res = res;
    }

    public ShareMedia getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getRes() {
        return res;
    }

}
