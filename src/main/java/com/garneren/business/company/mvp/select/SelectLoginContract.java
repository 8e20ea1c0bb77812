/*
 * Declares the contract for fetching company selection info with a token: the presenter forwards
 * the token, the model loads ECompanyInfo, and the view shows loading and the outcome.
 */
package com.garneren.business.company.mvp.select;

import com.garneren.business.company.data.ECompanyInfo;

public class SelectLoginContract {

    public interface Model {
        void getSelect(String token);
    }

    public interface Presenter {
        void getSelect(String token);

    }

    public interface View {

        void showUiLoading();

        void dismissUiLoading();

        void onLoginError(String code, String msg);

        void onLoginSuccess(ECompanyInfo data);

    }
}
