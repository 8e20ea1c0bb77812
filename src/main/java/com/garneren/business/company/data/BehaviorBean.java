/*
 * JSON reply body holding one boolean status, sent back by the login and level behaviors.
 */
package com.garneren.business.company.data;

import com.google.gson.annotations.SerializedName;

public class BehaviorBean {
    @SerializedName("status")
    public boolean status;
}
