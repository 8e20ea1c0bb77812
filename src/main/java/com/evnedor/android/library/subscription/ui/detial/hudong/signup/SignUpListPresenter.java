/*
 * Loads the signed-up users for one ID through GetEntryListAsynCall and passes the result to the
 * view. The caller's flag decides whether the view's refresh or load method receives it, on both
 * success and failure.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.signup;

import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.subscription.api.impl.GetEntryListAsynCall;
import com.evnedor.android.library.subscription.db.BmuserModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SignUpListPresenter extends AbstractPresenter<SignUpListContract.View> implements SignUpListContract.Presenter {

    @Inject
    public SignUpListPresenter() {
    }

    /**
     * Set after construction by SignUpListPresenter_MembersInjector. It is still null while the
     * constructor runs, so getBmuser works only after injection.
     */
    @Inject
    GetEntryListAsynCall mGetEntryListAsynCall;

    @Override
    public void getBmuser(final boolean isrefresh,String dtop, String ID) {
        // The request sends ID and dtop as given, and top as Resource.API.PAGE turned into text by
        // adding an empty string.
        excuteNoLoading(mGetEntryListAsynCall, AsynParams.create()
                .put("ID", ID)
                .put("top", Resource.API.PAGE + "")
                .put("dtop", dtop), new AsynCallback<List<BmuserModel>>() {
            @Override
            public void onCallResponse(List<BmuserModel> bmuserModels) {
                // isrefresh chooses the view method. It is declared final so this anonymous
                // callback can read it.
                if (isrefresh) {
                    view().refresh(true, "", bmuserModels);
                } else {
                    view().load(true, "", bmuserModels);
                }
            }

            @Override
            public void onCallError(Throwable error) {
                // The error itself is dropped. The view gets only a false flag, an empty message
                // and a null list, so it must handle a null list here.
                if (isrefresh) {
                    view().refresh(false, "", null);
                } else {
                    view().load(false, "", null);
                }
            }
        });
    }
}
