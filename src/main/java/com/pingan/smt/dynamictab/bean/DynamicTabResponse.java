/*
 * Gson model of the tab configuration reply: background settings plus one ConfigsBean per entry in
 * configs. Each field is filled from the JSON key named in its annotation. Missing keys leave the
 * strings and the list null and backgroundType 0, and icons and colors stay raw strings with no
 * parsing here.
 */
package com.pingan.smt.dynamictab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DynamicTabResponse {

  @SerializedName("backgroundType")
  public int backgroundType;
  @SerializedName("backgroundUrl")
  public String backgroundUrl;
  @SerializedName("configs")
  public List<ConfigsBean> configs;

  public static class ConfigsBean {

    @SerializedName("belongType")
    public String belongType;
    @SerializedName("defaultIcon")
    public String defaultIcon;
    @SerializedName("selectIcon")
    public String selectIcon;
    @SerializedName("tabIconType")
    public String tabIconType;
    @SerializedName("tabName")
    public String tabName;
    @SerializedName("defaultTabNameColor")
    public String defaultTabNameColor;
    @SerializedName("selectTabNameColor")
    public String selectTabNameColor;
    @SerializedName("extension")
    public String extension;
  }
}
