/*
 * Requests the module list through an injected asynchronous call and forwards the outcome to the
 * attached view's GetIndexMouble callback. The call field is set by the members injector after
 * construction, so GetIndexMouble must not run before injection has finished.
 */
package com.evnedor.android.library.modules.ui.main;

import com.evnedor.android.library.modules.api.impl.GetIndexMoubleAsynCall;
import com.evnedor.android.library.modules.model.ModulesModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ModulesMainPresenter extends AbstractPresenter<ModulesMainContract.View> implements ModulesMainContract.Presenter {

    @Inject
    protected GetIndexMoubleAsynCall mGetIndexMoubleAsynCall;

    @Inject
    public ModulesMainPresenter() {
    }

    @Override
    public void GetIndexMouble() {
        excuteNoLoading(
                mGetIndexMoubleAsynCall,
                null,
                new AsynCallback<List<ModulesModel>>() {
                    @Override
                    public void onCallResponse(List<ModulesModel> data) {
                        // The received list goes to the view unchanged, with a null error.
                        view().GetIndexMouble(true, null, data);
                    }

                    @Override
                    public void onCallError(Throwable error) {
                        // Only the throwable's message reaches the view, and the data is null; a
                        // throwable without a message yields a null error string.
                        view().GetIndexMouble(false, error.getMessage(), null);
                    }
                }
        );
    }
}
