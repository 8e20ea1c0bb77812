/*
 * Declares the phone-check roles: the presenter forwards token, user name and account to the
 * model, which returns one success or error to the view.
 */
package com.garneren.business.company.mvp.checkphone;

public class CheckPhoneContract {
    public interface View {
        void showUiLoading();

        void dismissUiLoading();

        void onSuccess(Object user);

        void onError(String code, String msg);
    }

    public interface Model {
        void checkPhone(String token, String userName, String account);
    }

    public interface Presenter {
        void checkPhone(String token, String userName, String account);
    }
}
