/*
 * Forwards add calls unchanged to a CompanyAddModel built around the same view. That view must
 * therefore meet the model's lifecycle-provider requirement.
 */
package com.garneren.business.company.mvp.addcompany;

public class CompanyAddPresenter implements CompanyAddContract.Presenter {
    CompanyAddContract.View loginView;
    CompanyAddContract.Model loginModel;

    public CompanyAddPresenter(CompanyAddContract.View view){
        this.loginView = view;
        loginModel = new CompanyAddModel(loginView);
    }

    @Override
    public void add(String token, String name, String code) {
        loginModel.add(token,name,code);
    }
}
