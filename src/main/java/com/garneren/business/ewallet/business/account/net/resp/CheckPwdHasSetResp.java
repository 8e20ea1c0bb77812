/*
 * Response whose check_pay_password value decides hasSetPwd.
 */
package com.garneren.business.ewallet.business.account.net.resp;

import com.google.gson.annotations.SerializedName;

public class CheckPwdHasSetResp {
  @SerializedName("check_pay_password")
  public String check_pay_password;

  /**
   * True only for "YES" in any letter case; null or any other value yields false.
   */
  public boolean hasSetPwd() {
    return "YES".equalsIgnoreCase(check_pay_password);
  }
}
