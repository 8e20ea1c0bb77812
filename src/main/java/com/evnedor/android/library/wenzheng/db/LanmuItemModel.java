package com.evnedor.android.library.wenzheng.db;

/**
 * One column (栏目) entry of the wenzheng index: a name and its icon.
 */
public class LanmuItemModel {
    private String name;
    private int icon;

    public LanmuItemModel(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
