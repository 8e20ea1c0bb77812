/*
 * Request parameters for validating an SMS: the send-SMS fields plus smsCode.
 */
package com.garneren.business.ewallet.business.account.net.param;

import com.google.gson.annotations.SerializedName;

public class ValidSmsParam extends SendSmsParam {
  @SerializedName("smsCode")
  public String smsCode;
}
