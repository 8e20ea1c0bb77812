/*
 * Second chance after the policy was rejected: repeats the policy notice with links to both
 * documents. Both buttons store the policy flag as agreed and continue to PermissionTipsActivity.
 * The reject button first signs out a logged-in user through the AppProxy user manager. As on the
 * first policy screen, the back key moves the task to the background.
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
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.util.StatusBarUtils;
import com.garneren.lib.userbase.base.utils.CommonUtils;
import com.pingan.smt.R;
import com.pingan.smt.util.ProtocalUtil;

/**
 * description:隐私政策说明
 */
public class PrivacyPolicyConfirmActivity extends Activity {

    private TextView privacyPolicy;
    private RoundTextView agree, reject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setStatusBarLightMode(this, true, true);
        setContentView(R.layout.activity_privacy_policy_confirm);
        privacyPolicy = findViewById(R.id.privacy_policy);
        agree = findViewById(R.id.agree);
        reject = findViewById(R.id.reject);
        agree.setOnClickListener(v -> {
            PrivacyManager.updateAuthorize(PrivacyPolicyConfirmActivity.this,true);
            gotoPermissionTips();
            finish();
        });
        reject.setOnClickListener(v -> {
            // Sign-out happens only for a logged-in user. In both cases the flag is then set to
            // true, so gotoPrivacy sends the next launch to the permission step rather than back
            // to the policy screens.
            if (AppProxy.getInstance().getUserManager().isLogin()) {
                AppProxy.getInstance().getUserManager().getUserInfo();
                AppProxy.getInstance().getUserManager().exitUser(PrivacyPolicyConfirmActivity.this);
            }
            PrivacyManager.updateAuthorize(PrivacyPolicyConfirmActivity.this,true);
            gotoPermissionTips();
            finish();
        });
        // Here the titles are the first two format arguments. Spans 6 to 14 and 15 to 21 cover 8
        // and 6 characters, the lengths of the two titles, so the offsets hold only while the
        // resource text places the titles at those positions.
        String privacyPolicyTips = getString(R.string.privacy_policy_confirm_tips,"《用户服务协议》", "《隐私政策》", CommonUtils.getAppName(this));
        SpannableString str = new SpannableString(privacyPolicyTips);
        str.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyManager.openBrowser(PrivacyPolicyConfirmActivity.this, ProtocalUtil.SERVICE_PROTOCAL_URL);
            }

            @Override
            public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 6, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyManager.openBrowser(PrivacyPolicyConfirmActivity.this, ProtocalUtil.PRIVACY_POLICY_URL);
            }

            @Override
            public void updateDrawState(@androidx.annotation.NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 15, 21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        privacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        privacyPolicy.setText(str);
        // A transparent highlight hides the tap background on the links.
        privacyPolicy.setHighlightColor(Color.parseColor("#00ffffff"));
    }

    private void gotoPermissionTips() {
        startActivity(new Intent(this, PermissionTipsActivity.class));
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the back key's up event is consumed; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
