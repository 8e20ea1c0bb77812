/*
 * Wraps one userId string under the fixed Gson key "userId".
 */
package com.garneren.business.company.net.pamars;

import com.google.gson.annotations.SerializedName;

public class OpertorPamars {
    public OpertorPamars() {
    }

    @SerializedName("userId")
    public String userId;
}
