/*
 * Declares the contract for password login: the presenter takes a phone and password for either
 * login path, the model runs the request, and the view shows loading and the outcome.
 */
package com.garneren.business.company.mvp.pwd;

import com.garneren.business.company.data.UserSelect;

public class LoginContract {

    public interface Model {
        void login(String phone, String password);

        void opertorLogin(String phone, String password);
    }

    public interface Presenter {
        void login(String phone, String password);

        void opertorLogin(String phone, String password);
    }

    public interface View {

        void showUiLoading();

        void dismissUiLoading();

        void onLoginError(String code, String msg);

        void onLoginSuccess(UserSelect user);

    }
}
