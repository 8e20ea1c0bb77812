/*
 * First-launch notice screen: it shows a hint whose two 《…》 titles are tappable and open the
 * agreement and privacy URLs through PascHybrid, and it loads the agreement URL in an embedded
 * WebView. The bottom button opens WelcomeGuideActivity, stores false as "first_open" under
 * "welcomePage", and finishes this activity.
 */
package com.pingan.smt.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.garneren.lib.base.activity.BaseActivity;
import com.garneren.lib.base.util.SPUtils;
import com.garneren.lib.base.util.StatusBarUtils;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.userbase.user.urlconfig.LoginUrlManager;
import com.pingan.smt.R;

public class LimitActivity extends BaseActivity {
    private WebView webView;
    private TextView textView;

    @Override
    protected void onInit(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarColor(this, true);
        webView = findViewById(R.id.webView);
        textView = findViewById(R.id.tv_content);
        String res = getString(R.string.limit_hint);
        SpannableString spannableString = new SpannableString(res);
        // The first span runs from the first 《 through the first 》, with +1 because the end index
        // is exclusive; the second span uses the last pair, so with two titles each gets its own
        // link.
        spannableString.setSpan(clickableSpanOne, res.indexOf("《"), res.indexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpanTwo, res.lastIndexOf("《"), res.lastIndexOf("》") + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpans would be drawn but would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops a colored background from showing on the tapped span.
        textView.setHighlightColor(getResources().getColor(android.R.color.transparent));
        findViewById(R.id.tv_botton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(LimitActivity.this,WelcomeGuideActivity.class);
                startActivity(intent);
                // The flag is written after the guide is started and before this screen finishes.
                SPUtils.getInstance().setParam("welcomePage", "first_open",false);
                finish();
            }
        });

        WebSettings settings = webView.getSettings();
        // Appends the configured hybrid suffix and a fixed "1.0.0" to the WebView's default user
        // agent.
        settings.setUserAgentString(settings.getUserAgentString() + this.getString(R.string.pasc_config_hybrid_ua) + "1.0.0");
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setAppCacheEnabled(true);
        // The client is installed before loadUrl, so the first page load already goes through it.
        hybridWebView();
        webView.loadUrl(LoginUrlManager.getInstance().getAgreementUrl());
    }

    /**
     * Opens the agreement page; both spans draw in the primary color with no underline and no
     * shadow.
     */
    private ClickableSpan clickableSpanOne = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            PascHybrid.getInstance().start(LimitActivity.this, LoginUrlManager.getInstance().getAgreementUrl());
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.pasc_primary));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    };

    /**
     * Same as the first span, but opens the privacy URL.
     */
    private ClickableSpan clickableSpanTwo = new ClickableSpan() {
        @Override
        public void onClick(View widget) {
            PascHybrid.getInstance().start(LimitActivity.this, LoginUrlManager.getInstance().getPrivacyUrl());
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(getResources().getColor(R.color.pasc_primary));
            ds.setUnderlineText(false);
            ds.clearShadowLayer();
        }
    };

    @Override
    protected int layoutResId() {
        return R.layout.activity_limit_hint;
    }

    private void hybridWebView() {
        // With a WebViewClient set and both overrides deferring to the defaults, the WebView loads
        // followed links itself instead of passing them to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

}
