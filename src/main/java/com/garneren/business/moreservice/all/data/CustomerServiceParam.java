/*
 * Request body that carries the user's service list as a JSON string.
 */
package com.garneren.business.moreservice.all.data;

import com.google.gson.annotations.SerializedName;

public class CustomerServiceParam {
    @SerializedName("serviceDetails")
    public String serviceDetails;

}
