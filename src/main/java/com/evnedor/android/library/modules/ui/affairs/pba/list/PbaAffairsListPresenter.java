/*
 * Loads the ChannelModel list for a parent id and shows it in a recycler view. getPbaAffairsList
 * passes the injected GetPbaAffairsListAsynCall to excuteNoLoading with a single parentID
 * parameter. The callback then reports the result through view().refresh.
 */
package com.evnedor.android.library.modules.ui.affairs.pba.list;

import com.evnedor.android.library.modules.api.impl.GetPbaAffairsListAsynCall;
import com.evnedor.android.library.modules.model.ChannelModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PbaAffairsListPresenter extends AbstractPresenter<RecyclerViewConract.View> implements PbaAffairsListContract.Presenter {
    @Inject
    protected GetPbaAffairsListAsynCall mGetPbaAffairsListAsynCall;

    @Inject
    public PbaAffairsListPresenter() {

    }


    @Override
    public void getPbaAffairsList(String id) {
        // The id goes into the parameters exactly as given; for example, "12" is sent as
        // parentID=12.
        excuteNoLoading(mGetPbaAffairsListAsynCall,
                AsynParams.create("parentID", id),
                new AsynCallback<List<ChannelModel>>() {
                    @Override
                    public void onCallResponse(List<ChannelModel> response) {
                        // On success the view gets true and the response list, with null as the
                        // middle argument.
                        view().refresh(true, null, response);
                    }

                    @Override
                    public void onCallError(Throwable ex) {
                        // On any error the view is still refreshed, with false and a null list,
                        // and the Throwable is not passed on.
                        view().refresh(false, null, null);
                    }
                });
    }
}
