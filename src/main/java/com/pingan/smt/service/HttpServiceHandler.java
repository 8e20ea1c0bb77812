package com.pingan.smt.service;

import android.app.Activity;

import com.garneren.lib.router.IServiceHandler;
import com.pingan.smt.util.BrowserBranchUtils;

import java.util.Map;

/** http(s) services open in the hybrid web page, titled by the "title" param when given. */
public class HttpServiceHandler implements IServiceHandler {
    @Override
    public void handleService(Activity activity, String serviceUrl, Map<String, String> params) {
        BrowserBranchUtils.browserBranch(activity, serviceUrl, params == null ? null : params.get("title"));
    }
}
