/*
 * Presenter that turns each view request into one asynchronous call run through excuteNoLoading,
 * with fixed or caller-given parameters, and passes the outcome to the matching view callback. The
 * AsynCall fields are set only by members injection, so an instance is usable only after
 * NewsFirstPresenter2_Factory or the members injector has filled them. Errors are not rethrown:
 * every onCallError hands the view null data, plus false where the callback takes a flag.
 */
package com.evnedor.android.library.news.ui.home.first;

import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.api.impl.FirstComponentNewsRefreshAsynCall;
import com.evnedor.android.library.news.api.impl.FirstHomeComponentNewsAsynCall;
import com.evnedor.android.library.news.api.impl.FirstHomeListAsynCall;
import com.evnedor.android.library.news.api.impl.GetListAdAsynCall;
import com.evnedor.android.library.news.api.impl.HomeDataAsynCall;
import com.evnedor.android.library.news.model.HomeRootModel2;
import com.evnedor.android.library.news.model.NewsListModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Marks the presenter for the activity scope of the Dagger component.
 */
@ActivityScope
public class NewsFirstPresenter2 extends AbstractPresenter<NewsFirstContract2.View> implements NewsFirstContract2.Presenter {

    @Inject
    GetListAdAsynCall mGetListAdAsynCall;

    @Inject
    FirstComponentNewsRefreshAsynCall mFirstComponentNewsRefreshAsynCall;

    @Inject
    HomeDataAsynCall mHomeDataAsynCall;

    @Inject
    FirstHomeListAsynCall mFirstHomeListAsynCall;

    @Inject
    FirstHomeComponentNewsAsynCall mFirstHomeComponentNewsAsynCall;

    /**
     * Leaves every field unset; the factory calls this and then runs the members injector.
     */
    @Inject
    public NewsFirstPresenter2() {
    }


    @Override
    public void getAdList() {
        // All four parameters are constants, so every call sends the same request; the values are
        // passed as strings, including "False".
        AsynParams mAsynParams = AsynParams.create("Chid", "0").put("ADType", "2").put("ADFor", "4").put("IsIndexAD", "False");
        //广告图
        excuteNoLoading(mGetListAdAsynCall, mAsynParams, new AsynCallback<List<ADModel>>() {
            @Override
            public void onCallResponse(List<ADModel> response) {
                view().getAdList(response);
            }

            @Override
            public void onCallError(Throwable t) {
                // The view gets null rather than an empty list, so the view's getAdList must
                // handle null.
                view().getAdList(null);
            }
        });
    }

    @Override
    public void getNewsList() {
        // Sends no parameters, passing null in place of AsynParams.
        excuteNoLoading(mFirstHomeListAsynCall, null, new AsynCallback<HomeRootModel2>() {
            @Override
            public void onCallError(Throwable t) {
                view().getNewsList(false, null);
            }

            @Override
            public void onCallResponse(HomeRootModel2 model) {
                view().getNewsList(true, model);
            }
        });
    }

    @Override
    public void getMoreNews(String ID, String top, String dtop) {
        // The caller's strings are placed under the keys top, dtop and ID without checks.
        AsynParams mAsynParams = AsynParams.create().put("top", top).put("dtop", dtop).put("ID", ID);
        excuteNoLoading(mFirstHomeComponentNewsAsynCall, mAsynParams, new AsynCallback<List<NewsListModel>>() {
            @Override
            public void onCallError(Throwable t) {
                view().getMoreNews(false, null);
            }

            @Override
            public void onCallResponse(List<NewsListModel> response) {
                view().getMoreNews(true, response);
            }
        });
    }

    @Override
    public void getDBData() {
        // Also sends no parameters; on failure the view gets a null model.
        excuteNoLoading(mHomeDataAsynCall, null, new AsynCallback<HomeRootModel2>() {
            @Override
            public void onCallError(Throwable t) {
                view().getDBData(null);
            }

            @Override
            public void onCallResponse(HomeRootModel2 model) {
                view().getDBData(model);
            }
        });
    }

    @Override
    public void getConponentNewsRefresh(String NewsType, String top, String dtop, final int position) {
        AsynParams mAsynParams = AsynParams.create().put("NewsType", NewsType).put("dtop", dtop).put("top", top);
        excuteNoLoading(mFirstComponentNewsRefreshAsynCall, mAsynParams, new AsynCallback<List<NewsListModel>>() {
            @Override
            public void onCallError(Throwable t) {
                view().getConponentNewsRefresh(false, position, null);
            }

            @Override
            public void onCallResponse(List<NewsListModel> response) {
                view().getConponentNewsRefresh(true, position, response);
            }
        });
    }


}
