/*
 * Turns the hall screen's three data requests into asynchronous calls and passes each outcome to
 * the attached view. Each method hands an injected call object, optional parameters and a callback
 * to excuteNoLoading from the base presenter. On a response the callback forwards the result. On
 * an error it reports failure: false with null for the first two requests, and a null list for
 * paging. The call objects arrive through field injection after construction, so the injector must
 * run before any request.
 */
package com.evnedor.android.library.modules.ui.affairs.module.hall;

import com.evnedor.android.library.modules.api.impl.GetLatestReplyListAsynCall;
import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexInfoAsynCall;
import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexInfoLoadMoreAsynCall;
import com.evnedor.android.library.modules.model.PoliticsIndexModel;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WenZhengHallPresenter extends AbstractPresenter<WenZhengHallContract.View> implements WenZhengHallContract.Presenter {

    @Inject
    protected GetPoliticsIndexInfoAsynCall mGetPoliticsIndexInfoAsynCall;

    @Inject
    protected GetLatestReplyListAsynCall mGetLatestReplyListAsynCall;

    @Inject
    protected GetPoliticsIndexInfoLoadMoreAsynCall mGetPoliticsIndexInfoLoadMoreAsynCall;


    /**
     * Empty constructor for Dagger; the three call fields stay null until the members injector
     * sets them.
     */
    @Inject
    public WenZhengHallPresenter() {
    }

    @Override
    public void getPoliticsIndexInfo() {
        // No parameters are needed for the index request, so null is passed in place of
        // AsynParams.
        excuteNoLoading(mGetPoliticsIndexInfoAsynCall, null, new AsynCallback<PoliticsIndexModel>() {

            @Override
            public void onCallResponse(PoliticsIndexModel r) {
                // view() is read when the callback fires, not when the request starts.
                view().getPoliticsIndexInfo(true, r);
            }

            @Override
            public void onCallError(Throwable ex) {
                view().getPoliticsIndexInfo(false, null);
            }

        });
    }

    @Override
    public void getLatestReplyList() {
        excuteNoLoading(mGetLatestReplyListAsynCall, null, new AsynCallback<List<PoliticsInfoModel>>() {

            @Override
            public void onCallResponse(List<PoliticsInfoModel> r) {
                view().getLatestReplyList(true, r);
            }

            @Override
            public void onCallError(Throwable ex) {
                view().getLatestReplyList(false, null);
            }

        });
    }

    @Override
    public void getPoliticsListLoadMore(String top, String dtop) {
        // Example: top "5" and dtop "2" become a parameter set with keys top and dtop, built by
        // chaining put onto create.
        excuteNoLoading(mGetPoliticsIndexInfoLoadMoreAsynCall, AsynParams.create("top", top)
                .put("dtop", dtop), new AsynCallback<List<PoliticsInfoModel>>() {
            @Override
            public void onCallResponse(List<PoliticsInfoModel> politicsInfoModels) {
                view().getPoliticsListLoadMore(politicsInfoModels);
            }

            @Override
            public void onCallError(Throwable throwable) {
                // Failure is signalled only by a null list, so the view must tell it apart from an
                // empty page.
                view().getPoliticsListLoadMore(null);
            }
        });
    }
}
