/*
 * Loads pages of WenZhengInforModel records for a user through one injected async call and passes
 * each result to the view. A dtop of "0" sends both success and failure to refresh; any other
 * value, including null, sends them to load, so one method serves the first page and later pages.
 * The call field is set after construction and must be injected before getData runs.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.wenzheng.api.impl.GetMineGuanZhuWenZhengListAsynCall;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MineWenZhengGuanZhuPresenter extends AbstractPresenter<MineWenZhengGuanZhuContract.View>
        implements MineWenZhengGuanZhuContract.Presenter {

    @Inject
    public GetMineGuanZhuWenZhengListAsynCall mGetMineGuanZhuWenZhengListAsynCall;

    @Inject
    public MineWenZhengGuanZhuPresenter() {
    }

    @Override
    public void getData(String UserGUID, String dtop, String top) {
        // Uses the same parameters as the comment list request: UserGUID, dtop, top and the fixed
        // Resource.API.STID.
        AsynParams asynParams = AsynParams.create().put("UserGUID", UserGUID)
                .put("dtop", dtop)
                .put("top", top)
                .put("StID", Resource.API.STID);
        excuteNoLoading(mGetMineGuanZhuWenZhengListAsynCall, asynParams, new AsynCallback<List<WenZhengInforModel>>() {
            @Override
            public void onCallResponse(List<WenZhengInforModel> wenZhengInforModels) {
                if ("0".equals(dtop)) {
                    view().refresh(true, null, wenZhengInforModels);
                } else {
                    view().load(true, null, wenZhengInforModels);
                }
            }

            @Override
            public void onCallError(Throwable t) {
                // On failure the view gets false with null data, split by dtop the same way as
                // success.
                if ("0".equals(dtop)) {
                    view().refresh(false, null, null);
                } else {
                    view().load(false, null, null);
                }
            }
        });
    }
}
