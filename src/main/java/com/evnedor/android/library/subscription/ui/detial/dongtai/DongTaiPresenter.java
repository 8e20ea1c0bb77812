/*
 * Loads pages of news for one resource unit and routes them into the list view. The same request
 * serves both refreshing and loading further pages; the isRefresh flag alone decides whether
 * results go to refresh or load on the view, for success and failure alike.
 */
package com.evnedor.android.library.subscription.ui.detial.dongtai;

import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.subscription.api.impl.GetNewsByResUnitIDAsynCall;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class DongTaiPresenter extends AbstractPresenter<DongTaiContract.View> implements DongTaiContract.Presenter {

    @Inject
    GetNewsByResUnitIDAsynCall mGetNewsByResUnitIDAsynCall;

    @Inject
    public DongTaiPresenter() {
    }


    @Override
    public void getList(String ResUnitID, final boolean isRefresh, String dtop) {
        excuteNoLoading(mGetNewsByResUnitIDAsynCall,
                AsynParams.create()
                        .put("top", "" + Resource.API.PAGE)
                        .put("dtop", dtop)
                        .put("ResUnitID", ResUnitID),
                new AsynCallback<List<NewsListModel>>() {
                    @Override
                    public void onCallResponse(List<NewsListModel> newsListModels) {
                        // isRefresh is declared final in the signature so this anonymous callback
                        // can read it.
                        if (isRefresh) {
                            view().refresh(true, "", newsListModels);
                        } else {
                            view().load(true, "", newsListModels);
                        }
                    }

                    @Override
                    public void onCallError(Throwable throwable) {
                        if (isRefresh) {
                            // Failure passes a null list and the throwable's message, which itself
                            // may be null; success passes an empty message instead.
                            view().refresh(false, throwable.getMessage(), null);
                        } else {
                            view().load(false, throwable.getMessage(), null);
                        }
                    }
                });
    }
}
