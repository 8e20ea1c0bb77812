/*
 * Pairs a list view that adds nothing to RecyclerViewConract.View with a presenter that adds one
 * call, getBmuser, for fetching signed-up users.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.signup;

import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;

/**
 * 已报名列表Contract
 *
 */
public interface SignUpListContract {
    interface View extends RecyclerViewConract.View {
    }

    interface Presenter extends IPresenter<SignUpListContract.View> {

        /**
         * 获取已报名用户
         */
        void getBmuser(boolean isrefresh,String dtop, String ID);
    }
}
