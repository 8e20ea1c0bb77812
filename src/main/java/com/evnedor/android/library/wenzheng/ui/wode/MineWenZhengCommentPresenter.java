/*
 * Turns view requests into asynchronous calls and sends their results back to the view.
 * getCommentlist fetches a page of WenZhengCommentModel records and passes it to refresh or load,
 * depending on whether dtop is "0". addZan sends one ID and returns the outcome together with the
 * caller's position, so the view can find the row. Both methods go through excuteNoLoading. The
 * two call objects arrive in public fields after construction and must be injected before either
 * method is called.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.wenzheng.api.impl.GetMineWenZhengCommentAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengContactAddZanAsynCall;
import com.evnedor.android.library.wenzheng.db.WenZhengCommentModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MineWenZhengCommentPresenter extends AbstractPresenter<MineWenZhengCommentContract.View>
        implements MineWenZhengCommentContract.Presenter {

    @Inject
    public GetMineWenZhengCommentAsynCall mGetMineWenZhengCommentAsynCall;

    @Inject
    public GetWenZhengContactAddZanAsynCall mGetWenZhengContactAddZanAsynCall;

    @Inject
    public MineWenZhengCommentPresenter() {
    }

    @Override
    public void getCommentlist(String UserGUID, String dtop, String top) {
        // UserGUID, top and dtop are passed on as given, and the fixed Resource.API.STID is added
        // to every request.
        AsynParams asynParams = AsynParams.create().put("UserGUID", UserGUID)
                .put("top", top)
                .put("dtop", dtop)
                .put("StID", Resource.API.STID);
        excuteNoLoading(mGetMineWenZhengCommentAsynCall, asynParams, new AsynCallback<List<WenZhengCommentModel>>() {
            @Override
            public void onCallResponse(List<WenZhengCommentModel> wenZhengCommentModels) {
                // A dtop of "0" marks the first page. For example, getCommentlist(guid, "0", "10")
                // replaces the list through refresh, while any other dtop, including null, appends
                // through load. Writing "0".equals(dtop) keeps a null dtop from throwing.
                if ("0".equals(dtop)) {
                    view().refresh(true, null, wenZhengCommentModels);
                } else {
                    view().load(true, null, wenZhengCommentModels);
                }
            }

            @Override
            public void onCallError(Throwable t) {
                // Errors follow the same split, so a failed first page reports a failed refresh
                // and a failed later page reports a failed load, both with null data.
                if ("0".equals(dtop)) {
                    view().refresh(false, null, null);
                } else {
                    view().load(false, null, null);
                }
            }
        });
    }

    @Override
    public void addZan(String ID, int position) {
        // Sign is always "1" in this request; only the ID varies.
        AsynParams asynParams = AsynParams.create().put("ID", ID).put("Sign", "1");
        excuteNoLoading(mGetWenZhengContactAddZanAsynCall, asynParams, new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean aBoolean) {
                // isSuccessed is true because the call returned. aBoolean is unboxed into the
                // view's boolean parameter, so it has to be non-null.
                view().addZan(true, aBoolean, position);
            }

            @Override
            public void onCallError(Throwable t) {
                // On error the view gets isSuccessed false and result false, with the same
                // position so it can still find that row.
                view().addZan(false, false, position);
            }
        });
    }
}
