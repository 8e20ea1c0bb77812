/*
 * Request parameters that add a member number, serialized by Gson as memberNo, to SceneParam.
 */
package com.garneren.business.ewallet.business.account.net.param;

import com.google.gson.annotations.SerializedName;
import com.garneren.business.ewallet.business.common.param.SceneParam;

public class SendSmsParam extends SceneParam {
  @SerializedName("memberNo")
  public String memberNo;
}
