/*
 * Routed at "/shell/web/transfer" is not it; it is routed at "/app/web/transfer" and works as an
 * invisible trampoline. It reads a URL, an optional title and a toolbar flag from the intent
 * extras, and replaces the token placeholder. It then builds a WebStrategy and a WebPageConfig
 * that registers four named native behaviors, passes both to PascHybrid, and finishes at once.
 */
package com.pingan.smt.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.behavior.WebPageConfig;
import com.garneren.lib.hybrid.eh.behavior.BrowseFileBehavior;
import com.garneren.lib.hybrid.eh.behavior.CallPhoneBehavior;
import com.garneren.lib.hybrid.eh.behavior.GetUserInfoBehavior;
import com.garneren.lib.hybrid.eh.behavior.PreviewPhotoBehavior;
import com.garneren.lib.hybrid.nativeability.WebStrategy;

@Route(path = "/app/web/transfer")
public class WebTransferActivity extends Activity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // make activity disappeared
        Window window = getWindow();
        // Shrinks the window to 1×1 pixels at the top-left corner, so nothing visible flashes
        // while the page is forwarded.
        window.setGravity(Gravity.LEFT | Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = 0;
        params.y = 0;
        params.height = 1;
        params.width = 1;
        window.setAttributes(params);

        String url;
        String title;
        boolean needToolbarBoolean;
        try {
            //需要的基本参数 url
            url = getIntent().getStringExtra("key_url");
            // "key_url" is tried first, and "url" is used only when it is empty or missing.
            if (TextUtils.isEmpty(url)) {
                url = getIntent().getStringExtra("url");
            }
            title = getIntent().getStringExtra("toolbarTitle");

            String needToolbar = getIntent().getStringExtra("needToolbar");

            // Any value other than the exact string "false", including a missing extra, gives
            // true.
            needToolbarBoolean = !"false".equals(needToolbar) ? true : false;

        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        // A URL that is null or only whitespace ends the activity without opening anything.
        if (url == null || TextUtils.isEmpty(url.trim())) {
            finish();
            return;
        }

        // Replaces every literal "{token}" with the current user's token; a URL without the
        // placeholder stays unchanged.
        url = url.replace("{token}", AppProxy.getInstance().getUserManager().getToken());
        //构建 WebStrategy
        WebStrategy strategy = new WebStrategy().setUrl(url);

        // An empty title leaves the strategy's default title.
        if (!TextUtils.isEmpty(title)) {
            //单独为本次的页面设置标题
            strategy.setTitle(title);
        }
        //是否需要单独隐藏 toolbar

        strategy.setStatusBarVisibility(needToolbarBoolean ? 1 : 0);

        //为这次跳转提供WebPageConfig对象，注册自定义行为

        WebPageConfig webPageConfig = new WebPageConfig.Builder()
                .addCustomerBehavior("PASC.app.browseFile",new BrowseFileBehavior())
                .addCustomerBehavior("PASC.app.callPhone",new CallPhoneBehavior())
                .addCustomerBehavior("PASC.app.getUserInfo",new GetUserInfoBehavior())
                .addCustomerBehavior("PASC.app.previewImages",new PreviewPhotoBehavior())
                .create();

        // The strategy carries status bar visibility 1 when the toolbar is wanted and 0 otherwise,
        // and the page can call the four behaviors by their "PASC.app." names.
        PascHybrid.getInstance().with(webPageConfig)
                .start(this, strategy);

        // The hybrid page has already been started from this context, so finishing here removes
        // only the invisible window.
        finish();
    }
}
