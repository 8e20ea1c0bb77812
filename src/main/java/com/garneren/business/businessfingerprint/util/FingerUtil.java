/*
 * Helpers for the fingerprint feature that share no state and can be called in any order.
 * toastView builds a custom toast body, showFingerTipSettingDialog shows a two-button prompt whose
 * confirm button opens the system Settings screen, and mapOf wraps one key/value pair in a new
 * map. The dialog helper needs an AppCompatActivity because it shows the dialog through that
 * activity's support fragment manager.
 */
package com.garneren.business.businessfingerprint.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.provider.Settings;
import android.support.annotation.DrawableRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.garneren.business.businessfingerprint.R;
import com.garneren.lib.widget.dialog.OnCloseListener;
import com.garneren.lib.widget.dialog.OnConfirmListener;
import com.garneren.lib.widget.dialog.common.ConfirmDialogFragment;

import java.util.HashMap;

public class FingerUtil {


    /**
     * Inflates with no parent, so the returned view is detached and carries msg in its tv_content
     * text; the caller attaches it, for example as a toast's custom view.
     */
    public static View toastView(Context context, String msg) {
        View view = View.inflate(context, R.layout.fingerprint_toastview, null);
        TextView tv_content = (TextView) view.findViewById(R.id.tv_content);
        tv_content.setText(msg);
        return view;
    }

    /**
     * 显示指纹 弹框提示用户修改设置
     */
    public static void showFingerTipSettingDialog(AppCompatActivity context, String title, @DrawableRes int result) {
        // Both buttons dismiss the dialog first; confirm then starts the general Settings screen,
        // not a fingerprint-specific page, so the user still has to navigate from there.
        ConfirmDialogFragment commonDialog = new ConfirmDialogFragment.Builder()
                .setImageRes(result)
                .setTitle(title)
                .setDesc("建议前往手机系统设置")
                .setConfirmText("去设置")
                .setConfirmTextColor(Color.parseColor("#27A5F9"))
                .setOnConfirmListener(new OnConfirmListener<ConfirmDialogFragment>() {
                    @Override
                    public void onConfirm(ConfirmDialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                        Intent intent = new Intent(Settings.ACTION_SETTINGS);
                        context.startActivity(intent);
                    }
                })
                .setCloseText("取消")
                .setCloseTextColor(Color.parseColor("#666666"))
                .setOnCloseListener(new OnCloseListener<ConfirmDialogFragment>() {
                    @Override
                    public void onClose(ConfirmDialogFragment dialogFragment) {
                        dialogFragment.dismiss();
                    }
                })
                .build();
        commonDialog.show(context.getSupportFragmentManager(), "FingerUtilConfirmDialog");
    }

    /**
     * Returns a raw HashMap with exactly one entry; a null key or value is stored as given, since
     * HashMap accepts both.
     */
    public static HashMap mapOf(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
