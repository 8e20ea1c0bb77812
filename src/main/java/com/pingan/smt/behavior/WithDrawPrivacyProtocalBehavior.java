/*
 * Lets a web page withdraw the user's privacy consent. handler shows a confirmation dialog, and
 * confirming records the withdrawal in preferences and restarts the app. Both buttons dismiss the
 * dialog, but only confirm changes state. handler never calls callBackFunction, and a context that
 * is not a FragmentActivity makes the call do nothing.
 */
package com.pingan.smt.behavior;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentActivity;

import com.garneren.businessoffline.util.PreferenceUtils;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.callback.CallBackFunction;
import com.garneren.lib.smtbrowser.entity.NativeResponse;
import com.garneren.lib.widget.dialog.OnCloseListener;
import com.garneren.lib.widget.dialog.OnConfirmListener;
import com.garneren.lib.widget.dialog.common.ConfirmDialogFragment;
import com.pingan.smt.R;

import java.io.Serializable;

/**
 *
 * 撤回隐私政策
 *
 */
public class WithDrawPrivacyProtocalBehavior implements BehaviorHandler, Serializable {

    @Override
    public void handler(Context context, String data, CallBackFunction callBackFunction, NativeResponse nativeResponse) {
            if (context instanceof FragmentActivity) {
                final FragmentActivity fragmentActivity = (FragmentActivity) context;
                // A FragmentActivity is needed for the fragment manager that shows the dialog and
                // for the resources that color its buttons.
                ConfirmDialogFragment commonDialog = new ConfirmDialogFragment.Builder()
                        .setTitle("撤回隐私政策")
                        .setDesc("如您撤回隐私政策，将无法使用在星沙完整功能，确认执行将重启APP")
                        .setConfirmTextColor(fragmentActivity.getResources().getColor(R.color.positive_text_Color)) //设置确认按钮颜色
                        .setCloseTextColor(fragmentActivity.getResources().getColor(R.color.cancel_text_Color))//设置取消按钮颜色
                        .setOnConfirmListener(new OnConfirmListener<ConfirmDialogFragment>() {
                            @Override
                            public void onConfirm(ConfirmDialogFragment confirmDialogFragment) {
                                confirmDialogFragment.dismiss();
                                // Sets the withdrawal flag to true and the two other keys to false
                                // in the privacy preference file before the restart.
                                SharedPreferences preferences = fragmentActivity.getSharedPreferences("privacy_sp_file_default", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edit_info = preferences.edit();
                                edit_info.putBoolean(PreferenceUtils.WITHDRAW_PRIVACY_PROTOCAL, true);
                                edit_info.putBoolean("authorized_key", false);
                                edit_info.putBoolean("permission_key", false);
                                // commit writes synchronously, so the values reach disk before
                                // relaunchApp kills the process, where an asynchronous apply could
                                // be lost.
                                edit_info.commit();
                                relaunchApp(fragmentActivity);
                            }
                        })
                        .setOnCloseListener(new OnCloseListener<ConfirmDialogFragment>() {
                            @Override
                            public void onClose(ConfirmDialogFragment confirmDialogFragment) {
                                confirmDialogFragment.dismiss();
                            }
                        })
                        .build();
                commonDialog.show(fragmentActivity.getSupportFragmentManager(),"ConfirmDialogFragment");
            }
    }

    /**
     * Restarts the app through its own launcher intent; NEW_TASK together with CLEAR_TASK starts
     * it in a fresh task with the old activities removed.
     */
    private void relaunchApp(Activity activity) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        // With no launch intent the method returns before killing the process, so the preferences
        // stay saved but the app keeps running.
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        // Killing the process after starting the intent discards all in-memory state, so the
        // relaunched app runs in a new process.
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }
}
