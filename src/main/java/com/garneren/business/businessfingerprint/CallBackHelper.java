/*
 * Treats success, not set and no auth as passing; other codes fail.
 */
package com.garneren.business.businessfingerprint;

public abstract class CallBackHelper {

  public static boolean isPass(int code) {
    return code == CallBack.CODE_SUCCESS || code == CallBack.CODE_NO_AUTH
        || code == CallBack.CODE_NOT_SET;
  }
}
