/*
 * Contract between the subscription home screen and its presenter: each presenter request has a
 * view callback of the same name that receives the data or a success flag. cancel and add carry
 * the list position through to the view so it can update the row the request came from.
 * getLatestList carries the refresh flag so the view can tell a first page from an appended one.
 */
package com.evnedor.android.library.subscription.ui.home;

import com.evnedor.android.library.subscription.db.LatestReleaseModel;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface SubscriptionHomeContract {
    interface Presenter extends IPresenter<View> {
        void getYiGzList();

        void getPopularList();

        void getLatestList(boolean b, String mtop);

        void cancel(String id, int position);

        void add(String id, int position);

        void report(String Type, String Cause, String ResourceID, String IsDNM, String Remark);
    }

    interface View extends IView {

        void getYiGzList(List<ResUnitListBean> adNewList);

        void getPopularList(List<ResUnitListBean> adNewList);

        void getLatestList(boolean isRefresh, List<LatestReleaseModel> adNewList);

        void cancel(boolean isTrue, int position);

        void add(boolean isTrue, int position);

        void report(boolean isTrue);
    }
}
