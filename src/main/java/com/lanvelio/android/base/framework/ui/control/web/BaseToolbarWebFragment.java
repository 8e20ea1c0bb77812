package com.lanvelio.android.base.framework.ui.control.web;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.tencent.smtt.sdk.WebView;

/**
 * A web page fragment under a title bar (route /framework/web/base/fragment): the "title"
 * argument, else the page's own title.
 */
public class BaseToolbarWebFragment extends BaseWebFragment {

    private String title;

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        title = getArguments() == null ? null : getArguments().getString("title");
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
