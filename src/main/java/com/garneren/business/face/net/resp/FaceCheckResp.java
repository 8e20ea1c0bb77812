/*
 * Gson-mapped reply of a face check, with remaining attempt counts, a credential string and two
 * separate pass flags.
 */
package com.garneren.business.face.net.resp;

import com.google.gson.annotations.SerializedName;

public class FaceCheckResp {

    @SerializedName("remainErrorTimes")//剩余活体次数
    public int remainErrorTimes;

    @SerializedName("credential")
    public String credential;

    @SerializedName("remainTimes")//剩余活体次数
    public int remainTimes;

    @SerializedName("allowedAuthCount")//允许调用的次数
    public int allowedAuthCount;

    /**
     * A key missing from the JSON leaves this false, the same as a failed check.
     */
    @SerializedName("passed")//是否验证通过
    public boolean passed;

    @SerializedName("certResult")//核验结果 true 验证通过
    public boolean certResult;

}
