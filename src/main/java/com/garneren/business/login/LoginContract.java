/*
 * Groups the login presenter, view and model interfaces; only Presenter declares methods, a
 * post-login action and a builder for a layout listener over a root and a scrolling view.
 */
package com.garneren.business.login;

import android.view.ViewTreeObserver;

import com.garneren.lib.userbase.base.data.user.User;

public class LoginContract {
    public interface Presenter {
        void onLoginSuccessAction(final User user);

        ViewTreeObserver.OnGlobalLayoutListener addLayoutListener(final android.view.View main, final android.view.View scroll);
    }

    public interface View {
    }

    public interface Model {
    }
}
