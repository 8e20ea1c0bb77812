/*
 * Runs the two remote operations of the collected-items screen and relays their results to the
 * view. Loading sends the current user's id plus a collect type without a loading indicator, while
 * deleting sends the whole list with one. Both go through the inherited excuteNoLoading and
 * excuteWithLoading, so the async call fields and the AbstractPresenter executor must be injected
 * before either method runs.
 */
package com.evnedor.android.library.news.ui.collect;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.Collect;
import com.evnedor.android.library.model.models.NewsCollectModel;
import com.evnedor.android.library.news.api.impl.DelUserCollect2AsynCall;
import com.evnedor.android.library.news.api.impl.GetCollectByUserGUIDAsynCall;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MyCollectedPresenter extends AbstractPresenter<MyCollectedContract.View> implements MyCollectedContract.Presenter {

    @Inject
    protected DelUserCollect2AsynCall mDelUserCollectAsynCall;

    @Inject
    protected GetCollectByUserGUIDAsynCall mGetCollectByUserGUIDAsynCall;

    @Inject
    public MyCollectedPresenter() {
    }

    @Override
    public void GetCollectByUserGUID(String CollectType) {
        // The user id is read from AccountHelper at call time, so each request uses whichever
        // account is current; the call receives it under the key "UserGUID" with the type under
        // "CollectType".
        excuteNoLoading(mGetCollectByUserGUIDAsynCall, AsynParams.create("UserGUID", AccountHelper.getInstance().getUserId()).put("CollectType", CollectType), new AsynCallback<List<? extends Collect>>() {
            @Override
            public void onCallResponse(List<? extends Collect> objects) {
                view().GetCollectByUserGUID(true, null, objects);
            }

            @Override
            public void onCallError(Throwable error) {
                // On error the list is null and the message is the throwable's own, which may
                // itself be null.
                view().GetCollectByUserGUID(false, error.getMessage(), null);
            }
        });
    }

    @Override
    public void delete(List<NewsCollectModel> list) {
        // The whole list goes as one parameter under "list", so a single response reports the
        // outcome for all of it.
        excuteWithLoading(mDelUserCollectAsynCall, AsynParams.create("list", list), new AsynCallback<NewsCollectModel>() {
            @Override
            public void onCallResponse(NewsCollectModel newsCollectModel) {
                view().delete(true, newsCollectModel);
            }

            @Override
            public void onCallError(Throwable error) {
                // The error itself is dropped; the view only learns that deletion failed.
                view().delete(false, null);
            }
        });
    }
}
