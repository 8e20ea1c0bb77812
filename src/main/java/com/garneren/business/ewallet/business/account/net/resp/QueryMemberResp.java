/*
 * Member details read from a query response, with each field filled by Gson from the JSON key
 * named in its annotation; it implements Serializable, so instances can go through Java
 * serialization.
 */
package com.garneren.business.ewallet.business.account.net.resp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QueryMemberResp implements Serializable {
  /**
   * 会员号
   */
  @SerializedName("memberNo")
  public String memberNo;

  /**
   * 是否实名认证 YES NO
   */
  @SerializedName("certificationFlag")
  public String certificationFlag;

  @SerializedName("memberName")
  public String memberName;

  /**
   * Kept as a plain string; nothing here checks its format.
   */
  @SerializedName("certificateNo")
  public String certificateNo;

  @SerializedName("phone")
  public String phone;

  @SerializedName("bankAcctNo")
  public String bankAcctNo;


}
