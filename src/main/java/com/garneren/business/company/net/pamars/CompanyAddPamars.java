/*
 * Holds company name and code strings, with Gson JSON keys fixed by @SerializedName.
 */
package com.garneren.business.company.net.pamars;

import com.google.gson.annotations.SerializedName;

public class CompanyAddPamars {
    public CompanyAddPamars() {
    }

    @SerializedName("companyName")
    public String companyName;
    @SerializedName("code")
    public String code;
}
