/*
 * Request body whose int array Gson serializes under the key typeList.
 */
package com.pingan.smt.protocal.param;

import com.google.gson.annotations.SerializedName;

public class CheckProtocalParam {

    @SerializedName("typeList")
    public int[] typeList;
}
