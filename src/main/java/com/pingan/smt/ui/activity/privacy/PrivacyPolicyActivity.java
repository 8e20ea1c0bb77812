/*
 * First consent screen, showing the policy summary with tappable links to the service agreement
 * and the privacy policy. Agreeing stores the policy flag through PrivacyManager.updateAuthorize
 * and moves on to PermissionTipsActivity, while rejecting moves to PrivacyPolicyConfirmActivity.
 * Both buttons finish this screen, and the back key only sends the task to the background, so
 * leaving the screen requires one of the buttons.
 */
package com.pingan.smt.ui.activity.privacy;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.flyco.roundview.RoundTextView;
import com.garneren.lib.base.util.StatusBarUtils;
import com.garneren.lib.userbase.base.utils.CommonUtils;
import com.garneren.lib.widget.dialognt.CommonDialog;
import com.pingan.smt.R;
import com.pingan.smt.util.ProtocalUtil;

/**
 * description:隐私政策说明
 */
public class PrivacyPolicyActivity extends Activity {

    private TextView privacyPolicy;
    private RoundTextView agree, reject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarLightMode(this, true, true);
        setContentView(R.layout.activity_privacy_policy);
        privacyPolicy = findViewById(R.id.privacy_policy);
        agree = findViewById(R.id.agree);
        reject = findViewById(R.id.reject);
        agree.setOnClickListener(v -> {
            // The flag is stored before the next screen starts, so PrivacyManager.gotoPrivacy
            // routes to the permission step on the next launch even if this one is cut short.
            PrivacyManager.updateAuthorize(PrivacyPolicyActivity.this,true);
            gotoPermissionTips();
            finish();
        });
        reject.setOnClickListener(v -> {
            Intent intent = new Intent(PrivacyPolicyActivity.this, PrivacyPolicyConfirmActivity.class);
            startActivity(intent);
            finish();
        });
        // The two titles passed here are 8 and 6 characters long, matching the span widths below
        // (38 to 46 and 47 to 53). The start offsets are fixed positions in the formatted text,
        // which also contains the app name, so changing the resource text or anything inserted
        // before the titles needs new offsets.
        String privacyPolicyTips = getString(R.string.privacy_policy_tips, CommonUtils.getAppName(this),"《用户服务协议》","《隐私政策》");
        SpannableString str = new SpannableString(privacyPolicyTips);
        str.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyManager.openBrowser(PrivacyPolicyActivity.this, ProtocalUtil.SERVICE_PROTOCAL_URL);
            }

            @Override
            public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 38, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyManager.openBrowser(PrivacyPolicyActivity.this, ProtocalUtil.PRIVACY_POLICY_URL);
            }

            @Override
            public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 47, 53, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        privacyPolicy.setText(str);
        // A fully transparent highlight, so a tapped link shows no coloured background.
        privacyPolicy.setHighlightColor(Color.parseColor("#00ffffff"));
    }

    /**
     * 拒绝隐私协议
     */
    @SuppressLint("WrongConstant")
    private void rejectDialog() {
        // Builds a dialog whose first button just closes it and whose second ends the whole
        // process with System.exit(0).
        final CommonDialog commonDialog = new CommonDialog(PrivacyPolicyActivity.this);
        commonDialog.setContent("您需要同意《i深圳用户隐私协议》，才能继续使用我们的服务。")
                .setButton1("暂不", "#666666")
                .setButton2("去同意", "#27A5F9")
                .setOnButtonClickListener(new CommonDialog.OnButtonClickListener() {
                    @Override
                    public void button1Click() {
                        super.button1Click();
                        commonDialog.cancel();
                    }

                    @Override
                    public void button2Click() {
                        super.button2Click();
                        System.exit(0);
                    }
                });
        commonDialog.show();
    }

    private void gotoPermissionTips() {
        startActivity(new Intent(this, PermissionTipsActivity.class));
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back sends the task to the background instead of finishing, so this screen is still on
        // top when the app returns.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
