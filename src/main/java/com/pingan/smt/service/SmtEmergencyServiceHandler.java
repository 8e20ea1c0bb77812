/*
 * Routes the emergency service: a "url" param opens that page in the hybrid browser with its
 * "title", otherwise the phone's dialler opens with 120 filled in.
 */
package com.pingan.smt.service;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.garneren.lib.router.IServiceHandler;
import com.pingan.smt.util.BrowserBranchUtils;

import java.util.Map;

/** Emergency service: its page when the service gives a url, else the dialler with 120. */
public class SmtEmergencyServiceHandler implements IServiceHandler {
    @Override
    public void handleService(Activity activity, String serviceUrl, Map<String, String> params) {
        String url = params == null ? null : params.get("url");
        if (!TextUtils.isEmpty(url)) {
            BrowserBranchUtils.browserBranch(activity, url, params.get("title"));
        } else {
            // ACTION_DIAL only fills the number into the dialler; the user still has to press
            // call, so no call permission is needed.
            activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:120")));
        }
    }
}
