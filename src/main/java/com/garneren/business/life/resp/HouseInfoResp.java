/*
 * Gson-mapped house market figures, all kept as strings, so any number parsing is left to the
 * reader.
 */
package com.garneren.business.life.resp;

import com.google.gson.annotations.SerializedName;

public class HouseInfoResp {

    @SerializedName("dealCount")
    public String dealCount;

    @SerializedName("price")
    public String price;

    @SerializedName("changePersent")
    public String changePersent;
}
