/*
 * Shows a service's tip in an alert dialog with a single dismiss button, using the "content" and
 * "title" params.
 */
package com.pingan.smt.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.TextUtils;

import com.garneren.lib.router.IServiceHandler;

import java.util.Map;

/** Shows the service's tip ("title", "content") in a dialog. */
public class SmtAppShowTipsServiceHandler implements IServiceHandler {
    @Override
    public void handleService(Activity activity, String serviceUrl, Map<String, String> params) {
        String content = params == null ? null : params.get("content");
        // Null params and empty content both return here, so params is non-null when it is read
        // again below.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // A missing title leaves the dialog untitled; the button's null listener only closes it.
        new AlertDialog.Builder(activity)
                .setTitle(params.get("title"))
                .setMessage(content)
                .setPositiveButton("我知道了", null)
                .show();
    }
}
