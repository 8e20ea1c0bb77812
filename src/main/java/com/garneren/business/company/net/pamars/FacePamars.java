/*
 * Groups six public strings, image content and its digest plus version, type, model and plat, each
 * tied by @SerializedName to a Gson key of the same spelling.
 */
package com.garneren.business.company.net.pamars;

import com.google.gson.annotations.SerializedName;

public class FacePamars {
    public FacePamars() {
    }

    @SerializedName("imageContent")
    public String imageContent;
    @SerializedName("imageMessageDigest")
    public String imageMessageDigest;
    @SerializedName("version")
    public String version;
    @SerializedName("type")
    public String type;
    @SerializedName("model")
    public String model;
    @SerializedName("plat")
    public String plat;
}
