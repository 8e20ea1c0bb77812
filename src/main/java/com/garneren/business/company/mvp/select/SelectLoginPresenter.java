/*
 * Forwards token requests to a SelectLoginModel built from the same view; that model reports
 * results to the view directly.
 */
package com.garneren.business.company.mvp.select;

public class SelectLoginPresenter implements SelectLoginContract.Presenter {

    SelectLoginContract.View loginView;
    SelectLoginContract.Model loginModel;

    public SelectLoginPresenter(SelectLoginContract.View view) {
        loginView = view;
        loginModel = new SelectLoginModel(loginView);
    }

    @Override
    public void getSelect(String token) {
        loginModel.getSelect(token);
    }
}
