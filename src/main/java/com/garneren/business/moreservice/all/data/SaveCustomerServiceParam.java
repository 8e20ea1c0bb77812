package com.garneren.business.moreservice.all.data;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of saveUserCustomMenu and answer of findUserCustomMenu: the personal service list
 * as a JSON string, with the time it was changed.
 */
public class SaveCustomerServiceParam {
    @SerializedName("serviceDetails")
    public String serviceDetails;
    @SerializedName("updatedDate")
    public long updatedDate;

    public SaveCustomerServiceParam() {
    }

    public SaveCustomerServiceParam(String serviceDetails, long updatedDate) {
        this.serviceDetails = serviceDetails;
        this.updatedDate = updatedDate;
    }
}
