/*
 * Opens the nearby-life page given by the "url" param in the hybrid browser, titled by "title";
 * without a url the user gets a toast instead.
 */
package com.pingan.smt.service;

import android.app.Activity;
import android.text.TextUtils;

import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.router.IServiceHandler;
import com.pingan.smt.util.BrowserBranchUtils;

import java.util.Map;

/** Nearby life: the service's page (its "url" param). */
public class SmtNearbyLifeServiceHandler implements IServiceHandler {
    @Override
    public void handleService(Activity activity, String serviceUrl, Map<String, String> params) {
        String url = params == null ? null : params.get("url");
        // Null params and an empty url both end here, so params is non-null on the line below.
        if (TextUtils.isEmpty(url)) {
            ToastUtils.toastMsg("url不能为空");
            return;
        }
        BrowserBranchUtils.browserBranch(activity, url, params.get("title"));
    }
}
