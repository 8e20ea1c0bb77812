/*
 * Forwards phone-check calls unchanged to a CheckPhoneModel built on the same view; nothing is
 * validated here, and results reach the view only through the model.
 */
package com.garneren.business.company.mvp.checkphone;

public class CheckPhonePresenter implements CheckPhoneContract.Presenter {
    CheckPhoneContract.View loginView;
    CheckPhoneContract.Model loginModel;

    public CheckPhonePresenter(CheckPhoneContract.View view) {
        this.loginView = view;
        loginModel = new CheckPhoneModel(loginView);
    }

    @Override
    public void checkPhone(String token,String userName, String account) {
        loginModel.checkPhone(token,userName, account);
    }


}
