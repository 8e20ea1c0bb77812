/*
 * Keeps one process-wide lock state for the current user and decides whether an action or the app
 * launch must go through gesture, finger or face authentication. Lock settings are stored as one
 * JSON map from user id to LockInfo under a single SPUtils key, and the current user's entry is
 * cached in mInfo. A check either answers its CallBack at once with a CallBack code, or keeps the
 * callback and opens the authentication screen until notifyAuthStatus delivers a code.
 */
package com.garneren.business.businessfingerprint;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.garneren.business.businessfingerprint.activity.AuthFingerActivity;
import com.garneren.business.businessfingerprint.bean.LockInfo;
import com.garneren.lib.base.util.SPUtils;

import java.util.HashMap;

public class AuthManger {

  private static final String FINGER_SP_KEY = "authManger_finger_key_index";
  /**
   * Null only before the first load; every load path sets it to a non-null LockInfo.
   */
  private LockInfo mInfo;
  /**
   * Only one check can be pending: a new check that opens the auth screen replaces this, and the
   * replaced callback never gets an answer.
   */
  private CallBack callback;
  private FingerCallBack guideCallback;
  private UserDelegate userDelegate = UserDelegate.EMPTY;
  private Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().disableHtmlEscaping()
      .create();

  private static class Singleton {

    private static final AuthManger instance = new AuthManger();
  }

  public UserDelegate getUserDelegate() {
    return userDelegate;
  }

  public void setUserDelegate(UserDelegate userDelegate) {
    this.userDelegate = userDelegate == null ? UserDelegate.EMPTY : userDelegate;
  }

  public void registerGuideCallback(FingerCallBack callback) {
    guideCallback = callback;
  }

  /**
   * Runs the registered callback at most once, because it is cleared right after it runs.
   */
  public void notifyGuideEvent() {
    if (guideCallback != null) {
      guideCallback.callBack();
      guideCallback = null;
    }
  }

  private AuthManger() {
  }

  public void checkSubFinger(Context context,CallBack callBack, boolean forceAuth, boolean needFaceAuth) {
    checkSubFinger(context, callBack,forceAuth,needFaceAuth, true);
  }


  /**
   * Answers at once in this order: enterprise state gives CODE_NOT_PERSONAL, type 1 gives
   * CODE_NO_AUTH, any type other than 3 gives CODE_NOT_SET, no enabled method gives CODE_NOT_SET,
   * and a waived check gives CODE_SUCCESS unless forceAuth is set. Only a type 3 lock with a
   * method enabled that is not waived (or is forced) stores the callback and routes to the auth
   * screen. context is not read here.
   */
  public void checkSubFinger(Context context, CallBack callBack, boolean forceAuth,boolean needFaceAuth, boolean needMsgAuth) {

    boolean hasLogin = userDelegate.hasLogin();
    // When logged out, the cache is reloaded from storage for the delegate's user id before any
    // check runs.
    if (!hasLogin) {
      init();
    }
    if (userDelegate.isEnterpriseState()) {
      callBack.onCallback(CallBack.CODE_NOT_PERSONAL);
      return;
    }

    if (getLockInfo() == null) {//无数据 不进行认证直接传递  默认是获取数据失败
      callBack.onCallback(CallBack.CODE_NOT_SET);
      return;
    }

    if (getLockInfo().type == 1) {
      callBack.onCallback(CallBack.CODE_NO_AUTH);
      return;
    }

    if (getLockInfo().type != 3) {
      callBack.onCallback(CallBack.CODE_NOT_SET);
      return;
    }

    if (!getLockInfo().gesture && !getLockInfo().finger && !getLockInfo().faceId) {//未开启任何解锁方式 不进行认证直接传递
      callBack.onCallback(CallBack.CODE_NOT_SET);
      return;
    }
    if (getLockInfo().isNoNeedAuth() && !forceAuth) {
      callBack.onCallback(CallBack.CODE_SUCCESS);
      return;
    }

    this.callback = callBack;
    Postcard build = ARouter.getInstance()
        .build("/fingerprint/auth");
    build.withBoolean("needFaceAuth", needFaceAuth);
    build.withBoolean("need_msg_auth", needMsgAuth);
    build.navigation();
  }

  /**
   * A missing entry or any read or parse failure yields a fresh LockInfo.
   */
  private void init() {
    try {
      String userId = userDelegate.userId();
      String spValue = (String) SPUtils.getInstance()
          .getParam(FINGER_SP_KEY, "{}");
      HashMap<String, LockInfo> map = gson
          .fromJson(spValue, new TypeToken<HashMap<String, LockInfo>>() {
          }.getType());
      LockInfo lockInfo = map.get(userId);
      mInfo = lockInfo == null ? new LockInfo() : lockInfo;
    } catch (Exception e) {
      e.printStackTrace();
      mInfo = new LockInfo();
    }
  }

  public static AuthManger getInstance() {
    return Singleton.instance;
  }

  public LockInfo getLockInfo() {
    if(mInfo == null){
      init();
    }
    return mInfo;
  }

  /**
   * Also replaces the cached mInfo, so later getLockInfo() calls return this user's info until the
   * next reload.
   */
  public LockInfo getLockInfo(String userId) {
    try {
      String spValue = (String) SPUtils.getInstance().getParam(FINGER_SP_KEY, "{}");
      HashMap<String, LockInfo> map = gson
          .fromJson(spValue, new TypeToken<HashMap<String, LockInfo>>() {
          }.getType());
      LockInfo lockInfo = map.get(userId);
      mInfo = lockInfo == null ? new LockInfo() : lockInfo;
    } catch (Exception e) {
      e.printStackTrace();
      mInfo = new LockInfo();
    }

    return mInfo;
  }

  /**
   * null only reloads the cache. Otherwise the whole map is read, the current delegate user's
   * entry is overwritten and the map is written back. Unlike init, a parse failure here is not
   * caught.
   */
  public void updateLockInfo(LockInfo info) {
    if(info == null) {
      init();
      return;
    }
    String userId = userDelegate.userId();
    String spValue = (String) SPUtils.getInstance().getParam(FINGER_SP_KEY, "{}");
    HashMap<String, LockInfo> map = gson
        .fromJson(spValue, new TypeToken<HashMap<String, LockInfo>>() {
        }.getType());
    map.put(userId, info);
    SPUtils.getInstance().setParam(FINGER_SP_KEY, gson.toJson(map));
    this.mInfo = info;
  }

  public void checkLaunchFingerWithCallBack(Context context, CallBack callBack) {
    // Launch needs auth only when a method is enabled, type is 2 and the check is not waived. For
    // example, type 3 with finger enabled succeeds at once.
    if ((!getLockInfo().gesture && !getLockInfo().finger && !getLockInfo().faceId)
        || getLockInfo().type != 2 || getLockInfo().isNoNeedAuth()) {
      callBack.onCallback(CallBack.CODE_SUCCESS);
      return;
    }
    launchActivity(context, callBack, true);
  }

  private void launchActivity(final Context context, CallBack callBack,
      final boolean fromLauncher) {
    this.callback = callBack;
    // A non-Activity context needs FLAG_ACTIVITY_NEW_TASK to start an activity, so that path uses
    // the application context with the flag.
    if (context instanceof Activity) {
      Intent i = new Intent(context, AuthFingerActivity.class);
      i.putExtra("FROM_LAUNCH", fromLauncher);
      context.startActivity(i);
    } else {
      Intent i = new Intent(context.getApplicationContext(), AuthFingerActivity.class);
      i.putExtra("FROM_LAUNCH", fromLauncher);
      i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      context.getApplicationContext().startActivity(i);
    }
  }

  @Deprecated
  public void checkSubFinger(boolean forceAuth, final CallBack callBack) {
    this.checkSubFinger(null, callBack, forceAuth, false);
  }


  /**
   * Clears the pending result, then delivers it once. The callback runs before the flag changes,
   * so a check started inside onCallback still sees the old flag. The flag is set only on the
   * cached LockInfo and is not saved here.
   */
  public void notifyAuthStatus(int code) {
    if(callback!=null){
      CallBack pending = callback;
      this.callback = null;
      pending.onCallback(code);
      // Codes accepted by isPass waive later checks on the cached info; any other code, such as
      // CODE_AUTH_FAILED, clears the waiver.
      if(CallBackHelper.isPass(code)){
        getLockInfo().setNoNeedAuth(true);
      }else {
        getLockInfo().setNoNeedAuth(false);
      }
    }
  }

  @Deprecated
  public void checkSubFingerWithCallBack(final Context context, CallBack callBack) {
    this.checkSubFinger(context, callBack,false, false, true);
  }


}
