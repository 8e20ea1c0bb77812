/*
 * Gson-mapped entry of the protocol list response, carrying a type code, an id and text content.
 */
package com.pingan.smt.protocal.response;

import com.google.gson.annotations.SerializedName;

public class CheckProtocalResp {

    @SerializedName("type")
    public int type;//协议类型
    @SerializedName("id")
    public int    id;
    @SerializedName("content")
    public String content;
}
