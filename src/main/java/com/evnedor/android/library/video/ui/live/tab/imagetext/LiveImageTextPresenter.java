/*
 * Loads one page of posts of an image-text live and reports it to the recycler view. A page index
 * of 1 or less is reported through refresh and a higher one through load. Errors follow the same
 * split, passing the throwable's message with a null list.
 */
package com.evnedor.android.library.video.ui.live.tab.imagetext;

import com.evnedor.android.library.video.api.impl.GetLiveImageTextListAsynCall;
import com.evnedor.android.library.video.model.LiveImageTextModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.RecyclerViewConract;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LiveImageTextPresenter extends AbstractPresenter<RecyclerViewConract.View> implements LiveImageTextContract.Presenter {

    @Inject
    GetLiveImageTextListAsynCall mGetLiveImageTextListAsynCall;

    @Inject
    public LiveImageTextPresenter() {
    }

    @Override
    public void getLiveImageTextList(String id, final String index, String size) {
        // Fixed before the async call so the callback can choose between the two: index "1"
        // refreshes and "3" loads. A non-numeric index throws NumberFormatException before any
        // request.
        final boolean isRefresh = Integer.parseInt(index) <= 1;
        // The live id is sent under the key "ID", while the chat calls use "NewsID".
        excuteNoLoading(mGetLiveImageTextListAsynCall, AsynParams.create("ID", id).put("PageIndex", index).put("PageSize", size), new AsynCallback<List<LiveImageTextModel>>() {
            @Override
            public void onCallResponse(List<LiveImageTextModel> data) {
                if (isRefresh) {
                    view().refresh(true, "", data);
                } else {
                    view().load(true, "", data);
                }
            }

            @Override
            public void onCallError(Throwable t) {
                if (isRefresh) {
                    view().refresh(false, t.getMessage(), null);
                } else {
                    view().load(false, t.getMessage(), null);
                }
            }
        });
    }
}
