package com.garneren.lib.workspace.bean;

/** Weather now: temperature, condition text and "city district". */
public class MainPageWeatherInfo {
    public String tmp;
    public String cond_txt;
    public String city;
}
