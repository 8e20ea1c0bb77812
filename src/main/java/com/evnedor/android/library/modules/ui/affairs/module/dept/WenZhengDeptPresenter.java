/*
 * Loads the department index through an injected async call and pushes the outcome into the
 * attached recycler-list view. Both success and failure end in a single refresh call, so the
 * view's list state is updated either way.
 */
package com.evnedor.android.library.modules.ui.affairs.module.dept;

import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexDeptInfoAsynCall;
import com.evnedor.android.library.modules.model.PoliticsDeptModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WenZhengDeptPresenter extends AbstractPresenter<RecyclerViewConract.View> implements WenZhengDeptContract.Presenter {


    @Inject
    protected GetPoliticsIndexDeptInfoAsynCall mGetPoliticsIndexDeptInfoAsynCall;

    @Inject
    public WenZhengDeptPresenter() {
    }

    @Override
    public void getPoliticsIndexDeptInfo() {
        // The call runs without a loading indicator and is given a null argument.
        excuteNoLoading(mGetPoliticsIndexDeptInfoAsynCall, null, new AsynCallback<List<PoliticsDeptModel>>() {
            @Override
            public void onCallResponse(List<PoliticsDeptModel> r) {
                // On success the list of area models is handed to the view with no error message.
                view().refresh(true, null, r);
            }

            @Override
            public void onCallError(Throwable throwable) {
                // On failure the view gets only the exception's message and a null list.
                view().refresh(false, throwable.getMessage(), null);
            }
        });
    }
}
