/*
 * Ignores the URL and params, and always routes to /cert/auth/act_new with needLogin set to true
 * in the bundle.
 */
package com.pingan.smt.service;

import android.app.Activity;
import android.os.Bundle;

import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.router.IServiceHandler;

import java.util.Map;

public class SmtCertHomeServiceHandler implements IServiceHandler {
    @Override
    public void handleService(Activity activity, String serviceUrl, Map<String, String> params) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("needLogin", true);
        BaseJumper.jumpBundleARouter("/cert/auth/act_new", bundle);
    }
}
