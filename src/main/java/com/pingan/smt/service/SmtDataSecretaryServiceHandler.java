/*
 * Opens DataSecretaryListActivity at once for a logged-in user. Otherwise it starts the login flow
 * and opens the list only when login succeeds; a failed or cancelled login leaves the user where
 * they were.
 */
package com.pingan.smt.service;

import android.app.Activity;
import android.content.Intent;

import com.garneren.business.user.PascUserLoginListener;
import com.garneren.business.user.PascUserManager;
import com.garneren.lib.openplatform.DataSecretaryListActivity;
import com.garneren.lib.router.IServiceHandler;

import java.util.Map;

public class SmtDataSecretaryServiceHandler implements IServiceHandler {
    @Override
    public void handleService(Activity activity, String serviceUrl, Map<String, String> params) {
        if (PascUserManager.getInstance().isLogin()) {
            activity.startActivity(new Intent(activity, DataSecretaryListActivity.class));
        } else {
            PascUserManager.getInstance().toLogin(new PascUserLoginListener() {
                @Override
                public void onLoginSuccess() {
                    // Starts the list from the activity captured in handleService, after the login
                    // flow has run in between.
                    activity.startActivity(new Intent(activity, DataSecretaryListActivity.class));
                }

                @Override
                public void onLoginFailed() {
                }

                @Override
                public void onLoginCancled() {
                }
            });
        }
    }
}
