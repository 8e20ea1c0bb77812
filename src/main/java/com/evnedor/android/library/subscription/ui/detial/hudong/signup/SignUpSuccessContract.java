/*
 * Pairs each request the page makes with the callback that reports it: the Presenter methods
 * payOrder, cancel and add each answer through the View method of the same name, with a success
 * flag.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.signup;

import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

public interface SignUpSuccessContract {

    interface View extends IView {
        /**
         * 支付 true 成功，false 失败
         */
        void payOrder(boolean resulte, String msg);

        /**
         * position carries back the guanzhuModel value given to the matching Presenter call.
         */
        void cancel(boolean result, int position);

        void add(boolean result, int position);
    }

    interface Presenter extends IPresenter<View> {
        void payOrder(String ID, String Money,String type);

        void cancel(String ID, int guanzhuModel);

        void add(String ID, int guanzhuModel);
    }
}
