/*
 * Groups the three roles of the add-company flow. View shows and hides loading and receives either
 * the resulting EUser or an error code and message. Presenter and Model each expose add(token,
 * name, code).
 */
package com.garneren.business.company.mvp.addcompany;

import com.garneren.business.company.data.EUser;

public class CompanyAddContract {
    public interface View {
        /**
         * 展示加载中的进度条
         */
        void showUiLoading();

        /**
         * 隐藏加载中的进度条
         */
        void dismissUiLoading();
        /**
         * 接口错误
         * @param code
         * @param msg
         */
        void onError(String code, String msg);

        /**
         * 成功
         */
        void onSuccess(EUser user);


    }

    public interface Presenter {
        void add(String token,String name,String code);
    }


    public interface Model {
        void add(String token,String name,String code);

    }

}
