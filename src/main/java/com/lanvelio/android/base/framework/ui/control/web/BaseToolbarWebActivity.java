package com.lanvelio.android.base.framework.ui.control.web;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.tencent.smtt.sdk.WebView;

/**
 * A web page under a title bar (route /framework/web/base): the "title" extra, else the page's own
 * title.
 */
public class BaseToolbarWebActivity extends BaseWebActivity {

    @Autowired
    protected String title;

    @Autowired
    protected String url;

    @Override
    protected String url() {
        return url;
    }

    @Override
    protected void initView() {
        toolbar().setVisibility(View.VISIBLE);
        toolbar().setTitle(title);
    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        if (TextUtils.isEmpty(this.title)) {
            toolbar().setTitle(title);
        }
    }
}
