/*
 * Policy-update notice that reuses the first policy screen's layout, with fixed text naming the
 * revised service agreement and privacy policy as links. Agreeing stores the policy flag and opens
 * PermissionTipsActivity, and rejecting opens PrivacyPolicyConfirmActivity; both finish this
 * screen. Back only moves the task to the background.
 */
package com.pingan.smt.ui.activity.privacy;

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
import com.pingan.smt.R;
import com.pingan.smt.util.ProtocalUtil;

/**
 * description:隐私政策说明
 */
public class PrivacyPolicyUpdateActivity extends Activity {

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
            // As on the first policy screen, the flag is written before moving on, so the
            // permission step comes next even if the flow is interrupted.
            PrivacyManager.updateAuthorize(PrivacyPolicyUpdateActivity.this,true);
            gotoPermissionTips();
            finish();
        });
        reject.setOnClickListener(v -> {
            Intent intent = new Intent(PrivacyPolicyUpdateActivity.this, PrivacyPolicyConfirmActivity.class);
            startActivity(intent);
            finish();
        });
        // The text is a literal rather than a resource, so the span offsets below can be checked
        // against it directly.
        String privacyPolicyTips = "为了更好的保护您的个人信息，我们依据最新的法律和政策要求更新了《用户服务协议》和《隐私政策》，请您在点击同意之前仔细阅读并充分理解相关条款。";
        SpannableString str = new SpannableString(privacyPolicyTips);
        // Worked offsets: characters 0 to 30 are the lead-in, the service agreement title opens at
        // 31 and closes at 38, so its exclusive end is 39. The connector sits at 39 and the
        // privacy title runs 40 to 45, ending at 46. Editing the text before or between the titles
        // shifts these numbers.
        str.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyManager.openBrowser(PrivacyPolicyUpdateActivity.this, ProtocalUtil.SERVICE_PROTOCAL_URL);
            }

            @Override
            public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 31, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyManager.openBrowser(PrivacyPolicyUpdateActivity.this, ProtocalUtil.PRIVACY_POLICY_URL);
            }

            @Override
            public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 40, 46, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        privacyPolicy.setText(str);
        privacyPolicy.setHighlightColor(Color.parseColor("#00ffffff"));
    }

    private void gotoPermissionTips() {
        startActivity(new Intent(this, PermissionTipsActivity.class));
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
