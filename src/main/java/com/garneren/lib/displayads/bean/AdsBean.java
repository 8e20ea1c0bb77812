package com.garneren.lib.displayads.bean;

import java.io.Serializable;

/** One ad: its picture, the title, where a tap on it goes (picSkipUrl), seconds shown. */
public class AdsBean implements Serializable {
    public String title;
    public int duration;
    public String picUrl;
    public String picSkipUrl;
}
