/*
 * Runs the network calls behind the subscription list and passes each result to the view. refresh
 * and load send the same list call with top and dtop and report through the view's refresh or
 * load. cancel and add send the entry ID with the current user ID and report a boolean together
 * with the original entry. All four go through excuteNoLoading from AbstractPresenter, and every
 * error callback turns the failure into a false or null-data result for the view.
 */
package com.evnedor.android.library.subscription.ui.list.add;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.subscription.api.impl.GetAddGzAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetCancelGzAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetGuanzhuListAsynCall;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SubcriptionListPresenter extends AbstractPresenter<SubcriptionListContract.View> implements SubcriptionListContract.Presenter{


    /**
     * These three calls are set by SubcriptionListPresenter_MembersInjector after construction, so
     * they are still null inside the constructor.
     */
    @Inject
    GetGuanzhuListAsynCall getGuanzhuAsynCall;
    @Inject
    GetCancelGzAsynCall mGetCancelGzAsynCall;
    @Inject
    GetAddGzAsynCall mGetAddGzAsynCall;

    @Inject
    public SubcriptionListPresenter() {
    }

    @Override
    public void refresh(String top,String dtop) {
        excuteNoLoading(getGuanzhuAsynCall, AsynParams.create().put("top",top).put("dtop",dtop), new AsynCallback<List<ResUnitListBean>>() {
            @Override
            public void onCallResponse(List<ResUnitListBean> responseData) {
                // On success the message is null; on error the list is null and the throwable's
                // message is passed instead.
                view().refresh(true,null,responseData);
            }

            @Override
            public void onCallError(Throwable t) {
                view().refresh(false,t.getMessage(),null);
            }
        });
    }

    @Override
    public void load(String top,String dtop) {
        excuteNoLoading(getGuanzhuAsynCall, AsynParams.create().put("top",top).put("dtop",dtop), new AsynCallback<List<ResUnitListBean>>() {
            @Override
            public void onCallResponse(List<ResUnitListBean> responseData) {
                // Identical to refresh except that the page is reported through view().load.
                view().load(true,null,responseData);
            }

            @Override
            public void onCallError(Throwable t) {
                view().load(false,t.getMessage(),null);
            }
        });
    }

    @Override
    public void cancel(String id, final ResUnitListBean model) {
        // The user ID is read when the request is built, not when the answer arrives.
        String UserGUID = AccountHelper.getInstance().getUserId();
        // model is final so the anonymous callback can capture it and hand the same object back,
        // which the view then finds with indexOf.
        excuteNoLoading(mGetCancelGzAsynCall, AsynParams.create().put("ID",id).put("UserGUID",UserGUID), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean responseData) {
                // The server's Boolean is passed straight on, so a false answer and a failed call
                // both reach the view as false.
                view().cancel(responseData,model);
            }

            @Override
            public void onCallError(Throwable t) {
                view().cancel(false,model);
            }
        });
    }

    @Override
    public void add(String id, final ResUnitListBean model) {
        String UserGUID = AccountHelper.getInstance().getUserId();
        // Mirrors cancel, but uses the add call and the view's add callback.
        excuteNoLoading(mGetAddGzAsynCall, AsynParams.create().put("ID",id).put("UserGUID",UserGUID), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean responseData) {
                view().add(responseData,model);
            }

            @Override
            public void onCallError(Throwable t) {
                view().add(false,model);
            }
        });
    }
}
