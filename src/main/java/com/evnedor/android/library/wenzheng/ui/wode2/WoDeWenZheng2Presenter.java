/*
 * Builds request parameters for two asynchronous calls, runs them without a loading indicator
 * through the inherited executor, and routes each result to the attached view. List results go to
 * refresh or load depending on whether the offset is the first page; the political-list result
 * goes to getPoliticalList, with null on error. The two call objects are field-injected after
 * construction, so neither method may run before injection completes.
 */
package com.evnedor.android.library.wenzheng.ui.wode2;

import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.wenzheng.api.impl.GetMineWenZhengListAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengPoliticalListAsynCall;
import com.evnedor.android.library.wenzheng.db.WenZhengDealModel;
import com.evnedor.android.library.wenzheng.db.WenZhengPoliticalModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WoDeWenZheng2Presenter extends AbstractPresenter<WoDeWenZheng2Contract.View> implements WoDeWenZheng2Contract.Presenter {

    @Inject
    public WoDeWenZheng2Presenter() {
    }

    /**
     * Set by the members injector, not the constructor, so it stays null until injectMembers has
     * run.
     */
    @Inject
    public GetMineWenZhengListAsynCall mGetMineWenZhengListAsynCall;
    @Inject
    public GetWenZhengPoliticalListAsynCall mGetWenZhengPoliticalListAsynCall;

    @Override
    public void getWenZhengList(final String dtop, String top, String UserGUID) {
        // StID is added to the request from a shared constant, so callers supply only the user and
        // paging values.
        AsynParams asynParams = AsynParams.create()
                .put("UserGUID", UserGUID)
                .put("dtop", dtop)
                .put("top", top)
                .put("StID", Resource.API.STID);

        excuteNoLoading(mGetMineWenZhengListAsynCall, asynParams, new AsynCallback<List<WenZhengDealModel>>() {
            @Override
            public void onCallResponse(List<WenZhengDealModel> models) {

                // An offset of "0" means the first page, which replaces the list; any other
                // offset, such as "20", appends a further page.
                if ("0".equals(dtop)){
                    view().refresh(true,null,models);
                }else {
                    view().load(true,null,models);
                }
            }

            @Override
            public void onCallError(Throwable t) {
                // The error path keeps the same split so the view finishes whichever gesture,
                // pull-to-refresh or load-more, started the request.
                if ("0".equals(dtop)){
                    view().refresh(false,null,null);
                }else {
                    view().load(false,null,null);
                }

            }


        });

    }

    @Override
    public void getPoliticalList(String UserGUID) {
        AsynParams asynParams = AsynParams.create()
                .put("UserGUID", UserGUID)
                .put("StID", Resource.API.STID);

        excuteNoLoading(mGetWenZhengPoliticalListAsynCall, asynParams, new AsynCallback<List<WenZhengPoliticalModel>>() {
            @Override
            public void onCallResponse(List<WenZhengPoliticalModel> models) {

                view().getPoliticalList(models);
            }

            @Override
            public void onCallError(Throwable t) {

                // Null signals failure; the view treats it like an empty result and leaves its
                // stored state unchanged.
                view().getPoliticalList(null);

            }


        });
    }
}
