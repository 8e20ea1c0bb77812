/*
 * Fetches the leader news list for the matching view. getData packs ID, top and dtop into request
 * params and runs GetLeaderNewsListAsynCall through the base class without a loading indicator.
 * The result goes back to the view, with dtop passed as its type.
 */
package com.evnedor.android.library.news.ui.leader.detail.newslist;

import com.evnedor.android.library.news.api.impl.GetLeaderNewsListAsynCall;
import com.evnedor.android.library.news.model.NewsListModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class FristShiZhengDetialNewsListPresenter extends AbstractPresenter<FristShiZhengDetialNewsListContract.View> implements FristShiZhengDetialNewsListContract.Presenter {

    @Inject
    public FristShiZhengDetialNewsListPresenter(){
    }

    /**
     * Set by field injection after the constructor has run, so it is still null inside the
     * constructor.
     */
    @Inject
    protected GetLeaderNewsListAsynCall mGetLeaderNewsListAsynCall;

    @Override
    public void getData(String ID, String top, String dtop) {
        AsynParams mAsynParams= AsynParams.create()
                .put("ID",ID)
                .put("top",top)
                .put("dtop",dtop);
        excuteNoLoading(mGetLeaderNewsListAsynCall,mAsynParams,new AsynCallback<List<NewsListModel>>() {

            @Override
            public void onCallResponse(List<NewsListModel> result) {
                // dtop comes back as the type, which lets the view match this list to the request
                // that asked for it.
                view().getData(dtop,result);
            }

            @Override
            public void onCallError(Throwable e) {
                // On error the view receives the same dtop with a null list, so view code has to
                // treat null as a failed load.
                view().getData(dtop,null);
            }
        });
    }
}
