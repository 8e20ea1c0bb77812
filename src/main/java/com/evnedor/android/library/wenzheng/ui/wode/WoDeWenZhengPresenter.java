/*
 * Fetches a user's WenZhengPoliticalModel list with one injected async call and hands it to the
 * view. The request carries only the user id and Resource.API.STID; there is no paging and no
 * refresh/load split.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengPoliticalListAsynCall;
import com.evnedor.android.library.wenzheng.db.WenZhengPoliticalModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WoDeWenZhengPresenter extends AbstractPresenter<WoDeWenZhengContract.View> implements WoDeWenZhengContract.Presenter {


    /**
     * Assigned by WoDeWenZhengPresenter_MembersInjector after construction; null until then.
     */
    @Inject
    public GetWenZhengPoliticalListAsynCall mGetWenZhengPoliticalListAsynCall;



    @Inject
    public WoDeWenZhengPresenter() {
    }

    @Override
    public void getPoliticalList(String UserGUID) {
        AsynParams params = AsynParams.create().put("UserGUID", UserGUID)
                .put("StID", Resource.API.STID);
        excuteNoLoading(mGetWenZhengPoliticalListAsynCall, params, new AsynCallback<List<WenZhengPoliticalModel>>() {
            @Override
            public void onCallResponse(List<WenZhengPoliticalModel> data) {
                view().getPoliticalList(data);
            }

            @Override
            public void onCallError(Throwable e) {
                // The exception is dropped and failure reaches the view as a null list, which the
                // view has to treat as the error case.
                view().getPoliticalList(null);
            }
        });
    }

}
