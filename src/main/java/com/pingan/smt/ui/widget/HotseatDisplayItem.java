/*
 * Serializable value holder for one bottom tab, read field by field by Hotseat. Both public
 * constructors pass the common fields to the private one and differ only in the icon source they
 * fill in. The other icon kind keeps its default: 0 for the drawable ids, null for the URLs.
 * Hotseat.bind relies on this, because it loads a non-empty URL and otherwise uses the drawable
 * id. None of the constructors sets tabIconType.
 */
package com.pingan.smt.ui.widget;

import java.io.Serializable;

/**
 * One bottom tab: its id, the fragment class it shows, title, icons (drawable ids for the built-in
 * tabs, image URLs for configured ones) and title colours; extras is the tab's route with its query.
 */
public class HotseatDisplayItem implements Serializable {
    public String id;
    public int type;
    public String fragmentName;
    public String title;
    public int normalIconRes;
    public int selectedIconRes;
    public String normalIconUrl;
    public String selectedIconUrl;
    public int normalColor;
    public int selectedColor;
    public String tag;
    public String extras;
    /**
     * Stored as given; Hotseat places tabs by their position in its list, not by this value.
     */
    public int index;
    public String tabIconType;

    public HotseatDisplayItem(String id, int type, String fragmentName, String title, int normalIconRes,
                              int selectedIconRes, int normalColor, int selectedColor, String tag,
                              String extras, int index) {
        // The icon URLs stay null, so Hotseat shows the drawable ids.
        this(id, type, fragmentName, title, normalColor, selectedColor, tag, extras, index);
        this.normalIconRes = normalIconRes;
        this.selectedIconRes = selectedIconRes;
    }

    public HotseatDisplayItem(String id, int type, String fragmentName, String title, String normalIconUrl,
                              String selectedIconUrl, int normalColor, int selectedColor, String tag,
                              String extras, int index) {
        // The drawable ids stay 0, so when a URL is empty Hotseat falls back to resource 0.
        this(id, type, fragmentName, title, normalColor, selectedColor, tag, extras, index);
        this.normalIconUrl = normalIconUrl;
        this.selectedIconUrl = selectedIconUrl;
    }

    private HotseatDisplayItem(String id, int type, String fragmentName, String title, int normalColor,
                               int selectedColor, String tag, String extras, int index) {
        this.id = id;
        this.type = type;
        this.fragmentName = fragmentName;
        this.title = title;
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.tag = tag;
        this.extras = extras;
        this.index = index;
    }
}
