/*
 * Loads a list of JiemuModel items through GetProgramDownListAsynCall and passes the result to the
 * view. The caller's flag picks refresh or load, and failures go through the same two view
 * methods.
 */
package com.evnedor.android.library.video.ui.tv.dianbo;

import com.evnedor.android.library.video.api.impl.GetProgramDownListAsynCall;
import com.evnedor.android.library.video.model.JiemuModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class JiemuPresenter extends AbstractPresenter<JiemuContract.View> implements JiemuContract.Presenter {
    /**
     * The constructor does nothing. mGetProgramDownListAsynCall is filled by field injection after
     * construction, so getJiemuList must not run before injection.
     */
    @Inject
    public JiemuPresenter() {
    }

    @Inject
    GetProgramDownListAsynCall mGetProgramDownListAsynCall;

    @Override
    public void getJiemuList(boolean refresh, String dtop) {
        // The request always sends a top of "10" along with the caller's dtop.
        excuteNoLoading(mGetProgramDownListAsynCall, AsynParams.create().put("top", "10").put("dtop", dtop),
                new AsynCallback<List<JiemuModel>>() {
                    @Override
                    public void onCallResponse(List<JiemuModel> jiemuModels) {
                        if (refresh) {
                            view().refresh(true, "", jiemuModels);
                        } else {
                            view().load(true, "", jiemuModels);
                        }
                    }

                    @Override
                    public void onCallError(Throwable error) {
                        if (refresh) {
                            // On error the same view method gets false and a null list, so the
                            // view must accept null on failure.
                            view().refresh(false, "", null);
                        } else {
                            view().load(false, "", null);
                        }
                    }
                });
    }
}
