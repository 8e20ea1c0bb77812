/*
 * No-argument callback run when the lock guide step ends.
 */
package com.garneren.business.businessfingerprint;

public interface FingerCallBack {
  void callBack();
}
