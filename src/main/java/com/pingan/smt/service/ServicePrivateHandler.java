/*
 * Opens the url parameter in a browser through PrivacyManager, and shows a toast and returns at
 * once when that url is null or empty. Types "1" and "2" fall into an empty branch, so nothing
 * opens for them.
 */
package com.pingan.smt.service;

import android.app.Activity;
import android.text.TextUtils;

import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.router.IServiceHandler;
import com.pingan.smt.ui.activity.privacy.PrivacyManager;

import java.util.Map;

public class ServicePrivateHandler implements IServiceHandler {
    @Override
    public void handleService(Activity activity, String serviceUrl, Map<String, String> params) {
        String url = params.get("url");
        String type = params.get("type");
        if (TextUtils.isEmpty(url)) {
            ToastUtils.toastMsg("url不能为空");
            return;
        }
        if ("1".equals(type) || "2".equals(type)) {

        } else {
            PrivacyManager.openBrowser(activity, url);
        }
    }
}
