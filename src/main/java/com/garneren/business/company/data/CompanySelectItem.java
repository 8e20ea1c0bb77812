/*
 * One selectable company entry, holding a code, an frId and a display name, each under a JSON key
 * of the same name.
 */
package com.garneren.business.company.data;

import com.google.gson.annotations.SerializedName;

public class CompanySelectItem {
    @SerializedName("code")
    public String code;

    @SerializedName("frId")
    public String frId;

    @SerializedName("companyName")
    public String companyName;
}
