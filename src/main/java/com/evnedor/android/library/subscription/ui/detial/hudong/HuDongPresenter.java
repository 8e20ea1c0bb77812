/*
 * Loads pages of HudongModel items off the caller's path and hands them to the attached view. Both
 * getHudongList overloads send a fixed top of "20", the caller's dtop and Resource.API.STID. They
 * differ only in which injected call runs and whether ResUnitID is added. Success and failure both
 * end in View.getHudongList with the caller's isrefresh echoed back, and a failure delivers a null
 * list. The two injected calls must be in place before either method runs.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong;

import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.subscription.api.impl.GetHudongListAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetInteractiveByResUnitIDAsynCall;
import com.evnedor.android.library.subscription.db.HudongModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HuDongPresenter extends AbstractPresenter<HuDongContract.View> implements HuDongContract.Presenter {
    @Inject
    GetHudongListAsynCall mGetHudongListAsynCall;
    @Inject
    GetInteractiveByResUnitIDAsynCall mGetInteractiveByResUnitIDAsynCall;
    @Inject
    public HuDongPresenter() {

    }
    @Override
    public void getHudongList( final boolean isrefresh, String dtop) {
        // top is sent as the string "20", so each page asks for at most twenty items. dtop is
        // forwarded exactly as the caller gave it.
        excuteNoLoading(mGetHudongListAsynCall, AsynParams.create()
                .put("top","20")
                .put("dtop",dtop)
                .put("StID", Resource.API.STID),
                new AsynCallback<List<HudongModel>>() {
                    @Override
                    public void onCallResponse(List<HudongModel> hudongModels) {
                        // isrefresh is final because the anonymous callback captures it. Echoing
                        // it back lets the view pair each answer with its request.
                        view().getHudongList(isrefresh,hudongModels);
                    }

                    @Override
                    public void onCallError(Throwable throwable) {
                        // The throwable is dropped. The view receives null rather than an empty
                        // list and must check for it.
                        view().getHudongList(isrefresh,null);
                    }
                });
    }
    @Override
    public void getHudongList(String ResUnitID, final boolean isrefresh, String dtop) {
        // This is the same request as the overload above plus ResUnitID, sent through the call
        // that filters by that unit.
        excuteNoLoading(mGetInteractiveByResUnitIDAsynCall, AsynParams.create()
                        .put("top","20")
                        .put("dtop",dtop)
                        .put("StID", Resource.API.STID)
                        .put("ResUnitID", ResUnitID),
                new AsynCallback<List<HudongModel>>() {
                    @Override
                    public void onCallResponse(List<HudongModel> hudongModels) {
                        view().getHudongList(isrefresh,hudongModels);
                    }

                    @Override
                    public void onCallError(Throwable throwable) {
                        view().getHudongList(isrefresh,null);
                    }
                });
    }
}
