package com.garneren.business.login;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.garneren.lib.userbase.base.data.user.User;
import com.garneren.lib.userbase.user.util.UserManagerImpl;

/** What every login way does once the server accepted it, and the keyboard-aware scrolling. */
public class LoginPresenter implements LoginContract.Presenter {
    private final LoginContract.View view;

    public LoginPresenter(LoginContract.View view) {
        this.view = view;
    }

    /** Keeps the user as the app's logged-in user (this posts the login events). */
    @Override
    public void onLoginSuccessAction(User user) {
        UserManagerImpl.getInstance().loginSuccess(user);
    }

    /** When the keyboard covers the lower part of main, scrolls scroll up by the hidden height. */
    @Override
    public ViewTreeObserver.OnGlobalLayoutListener addLayoutListener(final View main, final View scroll) {
        ViewTreeObserver.OnGlobalLayoutListener l = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                main.getWindowVisibleDisplayFrame(r);
                int hidden = main.getRootView().getHeight() - r.bottom;
                int[] at = new int[2];
                scroll.getLocationInWindow(at);
                int over = at[1] + main.getScrollY() + scroll.getHeight() - r.bottom;
                main.scrollTo(0, hidden > 100 && over > 0 ? over : 0);
            }
        };
        main.getViewTreeObserver().addOnGlobalLayoutListener(l);
        return l;
    }
}
