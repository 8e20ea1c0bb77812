/*
 * Callback for account checks that must handle failures and may handle success.
 */
package com.garneren.business.ewallet.business.account.common;

import com.garneren.business.ewallet.business.account.net.resp.CheckPwdHasSetResp;
import com.garneren.business.ewallet.business.account.net.resp.MemberStatusResp;

public abstract class CheckAccountListener {
  /**
   * Each onSuccess overload does nothing unless overridden, and the argument's static type picks
   * which one runs.
   */
  public void onSuccess(MemberStatusResp statusResp) {
  }

  public void onSuccess(CheckPwdHasSetResp checkPwdResp) {
  }

  public abstract void onFail(String code, String msg);
}
