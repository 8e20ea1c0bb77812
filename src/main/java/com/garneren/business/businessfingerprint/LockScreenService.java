/*
 * Static entry points for the host app. init sets up the Soter wrapper and installs the user
 * delegate, and the other methods forward checks and lock-state changes to the AuthManger
 * singleton. init should run first so that AuthManger reads the real user rather than
 * UserDelegate.EMPTY.
 */
package com.garneren.business.businessfingerprint;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;

import com.garneren.business.businessfingerprint.activity.FingerprintSettingActivity;
import com.garneren.business.businessfingerprint.activity.GuideFingerActivity;
import com.garneren.business.businessfingerprint.activity.GuideGestureActivity;
import com.garneren.business.businessfingerprint.bean.LockInfo;
import com.garneren.business.businessfingerprint.finger.BiometricPromptManager;
import com.tencent.soter.wrapper.SoterWrapperApi;
import com.tencent.soter.wrapper.wrap_task.InitializeParam;

public class LockScreenService {


    public static void init(Context context, UserDelegate userDelegate) {

        InitializeParam initializeParam = new InitializeParam.InitializeParamBuilder()
                .setScenes(0)
                .build();
        SoterWrapperApi.init(context, null, initializeParam);

        AuthManger.getInstance().setUserDelegate(userDelegate);
    }


    public static void checkLaunchFingerWithCallBack(Context context, CallBack callBack) {
        AuthManger.getInstance().checkLaunchFingerWithCallBack(context, callBack);
    }


    public static void checkSubFingerWithCallBack(final Context context, CallBack callBack) {

        AuthManger.getInstance().checkSubFingerWithCallBack(context, callBack);
    }

    /**
     * Reads only the cached waiver, not the type or the enabled methods, so it can return true
     * where checkSubFinger would answer without auth.
     */
    public static boolean isNeedAuth() {
        LockInfo info = AuthManger.getInstance().getLockInfo();
        if(info != null) {
            return !info.isNoNeedAuth();
        }
        return true;

    }

    /**
     * The info is loaded for the given userId but saved under the delegate's current userId.
     * needAuth sets whether the user must authenticate.
     */
    public static void updateNeedAuthStatus(String userId, boolean needAuth){
        LockInfo info = AuthManger.getInstance().getLockInfo(userId);
        info.setNoNeedAuth(!needAuth);
        AuthManger.getInstance().updateLockInfo(info);
    }

    /**
     * auth becomes forceAuth; face auth is off and message auth is on through the four-argument
     * overload.
     */
    public static void checkSubFingerWithCallBack(final Context context,boolean auth, CallBack callBack) {
        AuthManger.getInstance().checkSubFinger(context, callBack,auth, false);
    }

    public static void updateLockInfoAndCheckGuideNeed(final FragmentActivity context, FingerCallBack c) {
        // Passing null reloads the cache from storage. The waiver set next is on that cached copy
        // only and is not saved.
        AuthManger.getInstance().updateLockInfo(null);
        LockInfo info = AuthManger.getInstance().getLockInfo();
        info.setNoNeedAuth(true);
        // Guide steps run only when tips are not turned off and type is not 1; otherwise c runs at
        // once.
        if (!info.noTipAgain && info.type != 1) {//开启了
            BiometricPromptManager manager = BiometricPromptManager.from(context);
            // With neither finger nor face enabled, a device with fingerprint or biometric support
            // gets the finger guide. Otherwise a user without a gesture gets the gesture guide,
            // and in any other case c runs directly. c is registered first so notifyGuideEvent can
            // run it after a guide.
            if (!info.finger && !info.faceId) { //未开启生物识别

                AuthManger.getInstance().registerGuideCallback(c);//开启监听

                if(manager.isFingerprintEnable() || manager.isBiometricEnable()) {
                    startActivity(context, GuideFingerActivity.class);
                }else if(!info.gesture){
                    startActivity(context, GuideGestureActivity.class);
                }else{
                    callBackSafely(c);
                }
            }else {
                if(c!=null)c.callBack();
            }
            manager.isHardwareDetected();
        } else {
            if(c!=null)c.callBack();
        }
    }


    public static void openSetting(Activity activity) {

        Intent intent = new Intent(activity, FingerprintSettingActivity.class);
        activity.startActivity(intent);

    }

    private static void callBackSafely(FingerCallBack callback){
        if(callback != null){
            callback.callBack();
        }
    }

    /**
     * Posts the start to the main looper with a 200 ms delay, so it runs after the current call
     * returns and can be called from any thread.
     */
    private static void startActivity(Activity context, Class<?> clazz) {
        new Handler(Looper.getMainLooper()).postDelayed(() ->
                context.startActivity(new Intent(context, clazz)), 200);
    }

}
