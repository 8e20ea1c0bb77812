package com.garneren.lib.hybrid.nativeability;

import java.io.Serializable;

/**
 * How a web page is shown; handed to the page as the "extra_strategy" extra. The int flags are 1
 * for "on" (toolBarVisibility 1 hides the toolbar, statusBarVisibility 1 lets the page under the
 * status bar, isHideProgressBar 1 hides the progress bar).
 */
public class WebStrategy implements Serializable {
    public String url;
    public String title;
    public int toolBarVisibility;
    public int toolbarDivider;
    public int isHideProgressBar;
    public int mainPageModule;
    public int statusBarVisibility;
    public int oldJsInterface;
    public int activityStartMode;
    public String isNotice;
    public String serviceProvider;
    public long pageShowDuration;

    public WebStrategy setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebStrategy setTitle(String title) {
        this.title = title;
        return this;
    }

    public WebStrategy setToolBarVisibility(int toolBarVisibility) {
        this.toolBarVisibility = toolBarVisibility;
        return this;
    }

    public WebStrategy setStatusBarVisibility(int statusBarVisibility) {
        this.statusBarVisibility = statusBarVisibility;
        return this;
    }

    public WebStrategy setOldJsInterface(int oldJsInterface) {
        this.oldJsInterface = oldJsInterface;
        return this;
    }

    public WebStrategy setActivityStartMode(int activityStartMode) {
        this.activityStartMode = activityStartMode;
        return this;
    }
}
