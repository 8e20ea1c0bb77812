/*
 * Opens the feedback screen through the router for any call of this service; the activity, service
 * URL and params are not used.
 */
package com.pingan.smt.service;

import android.app.Activity;
import android.os.Bundle;

import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.router.IServiceHandler;

import java.util.Map;

/** Feedback opens the feedback page, after login. */
public class SmtFeedbackServiceHandler implements IServiceHandler {
    @Override
    public void handleService(Activity activity, String serviceUrl, Map<String, String> params) {
        Bundle bundle = new Bundle();
        // needLogin is handed to the target route in its bundle.
        bundle.putBoolean("needLogin", true);
        BaseJumper.jumpBundleARouter("/feedback/feedback/main", bundle);
    }
}
