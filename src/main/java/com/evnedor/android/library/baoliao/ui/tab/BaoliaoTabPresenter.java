/*
 * Fetches the revelation class list for the tab screen through the injected GetClassNameAsynCall
 * and reports the result to the bound view.
 */
package com.evnedor.android.library.baoliao.ui.tab;

import com.evnedor.android.library.baoliao.api.impl.GetClassNameAsynCall;
import com.evnedor.android.library.baoliao.model.RevelationClassModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BaoliaoTabPresenter extends AbstractPresenter<BaoliaoTabContract.View> implements BaoliaoTabContract.Presenter {

    @Inject
    protected GetClassNameAsynCall mGetClassNameAsynCall;

    @Inject
    public BaoliaoTabPresenter() {
    }

    @Override
    public void GetClassName() {
        // No params and no loading indicator; success passes the list with a null message, and
        // failure passes the exception's message with a null list, the same shape the publish
        // presenter uses with a different call.
        excuteNoLoading(mGetClassNameAsynCall, null, new AsynCallback<List<RevelationClassModel>>() {
            @Override
            public void onCallResponse(List<RevelationClassModel> r) {
                view().GetClassName(true, null, r);
            }

            @Override
            public void onCallError(Throwable ex) {
                view().GetClassName(false, ex.getMessage(), null);
            }
        });
    }
}
