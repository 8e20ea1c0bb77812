package com.garneren.lib.displayads.bean;

import java.io.Serializable;

/** One ad: its picture, the title, and where a tap on it goes (picSkipUrl). */
public class AdsBean implements Serializable {
    public String title;
    public String picUrl;
    public String picSkipUrl;
}
