package com.garneren.business.company.mvp.pwd;

/** Password login of the legal person and of the agent: passes the checked input to LoginModel. */
public class LoginPresenter implements LoginContract.Presenter {
    LoginContract.Model loginModel;

    public LoginPresenter(LoginContract.View view) {
        loginModel = new LoginModel(view);
    }

    @Override
    public void login(String phone, String password) {
        loginModel.login(phone, password);
    }

    @Override
    public void opertorLogin(String phone, String password) {
        loginModel.opertorLogin(phone, password);
    }
}
