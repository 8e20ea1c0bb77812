/*
 * Holds mobile and enterprise id strings, with @SerializedName pinning their Gson JSON keys to
 * these exact names.
 */
package com.garneren.business.company.net.pamars;

import com.google.gson.annotations.SerializedName;

public class CheckPhonePamars {
    public CheckPhonePamars() {
    }

    @SerializedName("mobile")
    public String mobile;
    @SerializedName("enterpriseId")
    public String enterpriseId;
}
