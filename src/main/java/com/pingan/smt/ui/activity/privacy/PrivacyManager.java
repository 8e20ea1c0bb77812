/*
 * Keeps the privacy consent state in the SP_FILE_DEFAULT preference file and routes the user to
 * whichever screen is still needed. Agreement to the policy and acceptance of permissions are two
 * separate booleans, which gotoPrivacy checks in that order and which the screens set through
 * updateAuthorize and updatePermission. A callback stored by init supplies the welcome navigation
 * that gotoWelCome forwards to.
 */
package com.pingan.smt.ui.activity.privacy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * description:隐私管理器
 */
public class PrivacyManager {

    /**
     * Static, replaced on each init call, and null until init runs.
     */
    private static PrivacyCallback privacyCallback;

    public static void init(Context context, PrivacyCallback callback) {
        PrivacyManager.privacyCallback = callback;
    }

    /**
     * Returns true while either flag is still false, meaning some consent step remains; both
     * default to false when absent, so a fresh install returns true.
     */
    public static boolean hasPrivacy(Context context) {
        //取出隐私是否已经同意的标记
        SharedPreferences sharedPreferences = context.getSharedPreferences(PrivacyConst.SP_FILE_DEFAULT, Context.MODE_PRIVATE);
        boolean hasAuthorized = sharedPreferences.getBoolean(PrivacyConst.AUTHORIZED, false);
        boolean hasPermission = sharedPreferences.getBoolean(PrivacyConst.PERMISSION, false);
        if (!hasAuthorized || !hasPermission) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean gotoPrivacy(Activity activity) {
        //取出隐私是否已经同意的标记
        SharedPreferences sharedPreferences = activity.getSharedPreferences(PrivacyConst.SP_FILE_DEFAULT, Context.MODE_PRIVATE);
        boolean hasAuthorized = sharedPreferences.getBoolean(PrivacyConst.AUTHORIZED, false);
        boolean hasPermission = sharedPreferences.getBoolean(PrivacyConst.PERMISSION, false);
        // Policy agreement is checked before permissions, so a user missing both sees
        // PrivacyPolicyActivity first. Either redirect finishes the calling activity and returns
        // true; false means both flags are set and the caller carries on.
        if (!hasAuthorized) {
            Intent intent = new Intent(activity, PrivacyPolicyActivity.class);
            activity.startActivity(intent);
            activity.finish();
            return true;
        } else if(!hasPermission) {
            Intent intent = new Intent(activity, PermissionTipsActivity.class);
            activity.startActivity(intent);
            activity.finish();
            return true;
        }
        return false;
    }

    public static void updateAuthorize(Context context,boolean isAuthorize) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PrivacyConst.SP_FILE_DEFAULT, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PrivacyConst.AUTHORIZED, isAuthorize);
        // commit writes synchronously, here and in the other update methods, so a following
        // gotoPrivacy or hasPrivacy already sees the new value.
        editor.commit();
    }

    public static void updatePermission(Context context,boolean isPermission) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PrivacyConst.SP_FILE_DEFAULT, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(PrivacyConst.PERMISSION, isPermission);
        editor.commit();
    }

    public static void updateVersion(Context context,int version){
        SharedPreferences sharedPreferences = context.getSharedPreferences(PrivacyConst.SP_FILE_DEFAULT, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(PrivacyConst.PRIVACY_VERSION_KEY,version);
        editor.commit();
    }

    public static void gotoWelCome(Activity activity) {
        // With no registered callback this does nothing, and the caller navigates nowhere.
        if (privacyCallback != null) {
            privacyCallback.gotoWelComeActivity(activity);
        }
    }

    public static abstract class PrivacyCallback {
        public abstract void gotoWelComeActivity(Activity activity);
    }

    /**
     * @desc 打开网页
     **/
    public static void openBrowser(Context context, String url) {
        Intent intent= new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // The chooser is shown only when some activity can handle the address; otherwise the call
        // does nothing.
        if(intent.resolveActivity(context.getPackageManager())!=null){
            context.startActivity(Intent.createChooser(intent,"请选择浏览器"));
        }

    }
}
