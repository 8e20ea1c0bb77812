/*
 * Exposes the sub-authentication check as an ARouter service. run reads verifyType and forceVerify
 * from the string params, forwards them to AuthManger.checkSubFinger, and turns the result code
 * into a message. init must store a context before run, because the message is read from its
 * resources.
 */
package com.garneren.business.businessfingerprint;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.Map;

@Route(path = "/fingerprint/auth/unlock")
public class FingerprintAuthUnlockService implements RouterAsyncService {

  private Context context;

  public static final String VERIFY_TYPE = "verifyType";
  public static final String FORCE_VERIFY = "forceVerify";

  /**
   * verifyType is a bit set. For example, "3" asks for both face and message auth, and "2" asks
   * for message auth only.
   */
  public static final int NEED_FACE_AUTH = 1;
  public static final int NEED_MSG = 1<<1;

  @Override
  public void run(Map<String, String> params, final AsyncServiceCallback callback) {
    try{
      AuthManger.getInstance()
          .checkSubFinger(context, new CallBack() {
        @Override
        public void onCallback(int errorCode) {
          // The code indexes this string array directly, so the array needs one entry for each
          // code from 0 to 5.
          String msg = context.getResources()
              .getStringArray(R.array.fingerprint_authUnLockMsg)[errorCode];
          callback.onAction(errorCode, msg, null);
        }
      }, isForceAuth(params), isNeedFaceAuth(params), isNeedMsgAuth(params));
    }catch (Exception e){
      e.printStackTrace();
      // -1 reports an exception thrown while starting the check and lies outside the CallBack
      // codes.
      callback.onAction(-1,"未知异常",null);
    }

  }

  /**
   * A missing or non-numeric verifyType makes this false, whereas the overload without needMsgAuth
   * passes true.
   */
  private boolean isNeedMsgAuth(Map<String, String> params) {
    try{
      int val = Integer.valueOf(params.get(VERIFY_TYPE));
      return isNeedMsgAuth(val);
    }catch (Exception e){
      e.printStackTrace();
    }
    return false;
  }

  private boolean isNeedFaceAuth(Map<String, String> params) {
    try{
      int val = Integer.valueOf(params.get(VERIFY_TYPE));
      return isNeedFaceAuth(val);
    }catch (Exception e){
      e.printStackTrace();
    }
    return false;
  }

  private boolean isForceAuth(Map<String, String> params) {
    try{
      // True only for "true" in any letter case; a missing value gives false without throwing.
      return Boolean.valueOf(params.get(FORCE_VERIFY));
    }catch (Exception e){
      e.printStackTrace();
    }
    return false;
  }

  @Override
  public void init(Context context) {
    this.context = context;
  }

  private static boolean isNeedFaceAuth(int config){
    return (config & NEED_FACE_AUTH) == NEED_FACE_AUTH;
  }

  private static boolean isNeedMsgAuth(int config){
    return (config & NEED_MSG) == NEED_MSG;
  }
}
