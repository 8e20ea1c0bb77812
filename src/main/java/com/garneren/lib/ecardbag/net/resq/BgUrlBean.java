/*
 * Gson model of a card's five image addresses, each kept as a plain string.
 */
package com.garneren.lib.ecardbag.net.resq;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable, so it can go through Java serialization together with objects that hold
 * it.
 */
public class BgUrlBean implements Serializable {
    @SerializedName("p1")
    public String p1; //正卡
    @SerializedName("p2")
    public String p2; //反卡
    @SerializedName("p3")
    public String p3; //列表背景图
    @SerializedName("p4")
    public String p4; //列表logo
    @SerializedName("p5")
    public String p5; //授权成功logo
}
