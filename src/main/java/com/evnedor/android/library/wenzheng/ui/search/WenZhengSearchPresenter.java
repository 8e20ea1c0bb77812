/*
 * Runs a keyword search through the injected GetWenZhengSearchAsynCall and passes the resulting
 * WenZhengInforModel list to the bound view. The inherited excuteNoLoading runs the call, and the
 * inherited view() gives the screen that receives the result. The call field is set by member
 * injection after the empty constructor runs.
 */
package com.evnedor.android.library.wenzheng.ui.search;

import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengSearchAsynCall;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WenZhengSearchPresenter extends AbstractPresenter<WenZhengSearchContract.View> implements WenZhengSearchContract.Presenter {


    @Inject
    public GetWenZhengSearchAsynCall mGetWenZhengSearchAsynCall;

    @Inject
    public WenZhengSearchPresenter() {
    }


    @Override
    public void getdata(String keywords,final String dtop,String top) {
        // The request carries the three caller values plus the fixed StID from Resource.API. dtop
        // is final because the callback below hands it back to the view.
        AsynParams mParams = AsynParams.create().put("keywords", keywords)
                .put("dtop", dtop)
                .put("top", top)
                .put("StID", Resource.API.STID);


        excuteNoLoading(mGetWenZhengSearchAsynCall, mParams, new AsynCallback<List<WenZhengInforModel>>() {
            @Override
            public void onCallResponse(List<WenZhengInforModel> weekInforModels) {
                // On success the view receives the list together with the same dtop it was
                // requested with.
                view().getdata(weekInforModels, dtop);
            }

            @Override
            public void onCallError(Throwable error) {
                // On failure the view gets two nulls, so a null list tells the view that the
                // search failed rather than found nothing.
                view().getdata(null, null);
            }
        });
    }


}
