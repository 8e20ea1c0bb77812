/*
 * Makes the three requests behind the episode screen: the first page, a further page and the
 * episode total. Each runs without a loading dialog and reports to its matching view callback. The
 * first page is sent without a page size, unlike later pages. A failed page becomes a false flag
 * with the throwable's message and null data. A failed total is reported as 0.
 */
package com.evnedor.android.library.video.ui.vod.child;

import com.evnedor.android.library.video.api.impl.GetDownConetentAsynCall;
import com.evnedor.android.library.video.api.impl.GetUpContentAsynCall;
import com.evnedor.android.library.video.api.impl.GetVodlistTotalNumAsynCall;
import com.evnedor.android.library.video.model.VodProgramModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * A VOD programme's episodes and their total.
 */
@ActivityScope
public class VodListChildPresenter extends AbstractPresenter<VodListChildContract.View> implements VodListChildContract.Presenter {

    /**
     * The three async calls are filled by Dagger through field injection; the constructor does
     * nothing.
     */
    @Inject
    GetDownConetentAsynCall mGetDownConetentAsynCall;
    @Inject
    GetUpContentAsynCall mGetUpContentAsynCall;
    @Inject
    GetVodlistTotalNumAsynCall mGetVodlistTotalNumAsynCall;

    @Inject
    public VodListChildPresenter() {
    }

    @Override
    public void GetDownConetent(String ChannelID, String PageIndex) {
        // Only ChannelID and PageIndex are sent; the first page has no PageSize.
        excuteNoLoading(mGetDownConetentAsynCall, AsynParams.create("ChannelID", ChannelID).put("PageIndex", PageIndex), new AsynCallback<List<VodProgramModel>>() {
            @Override
            public void onCallResponse(List<VodProgramModel> data) {
                view().GetDownConetent(true, "", data);
            }

            @Override
            public void onCallError(Throwable t) {
                // False with null models makes the view show its error state.
                view().GetDownConetent(false, t.getMessage(), null);
            }
        });
    }

    @Override
    public void getNum(String ChannelID) {
        // The same channel id is sent under the key "ID" here, not "ChannelID".
        excuteNoLoading(mGetVodlistTotalNumAsynCall, AsynParams.create("ID", ChannelID), new AsynCallback<Integer>() {
            @Override
            public void onCallResponse(Integer data) {
                view().getNum(data);
            }

            @Override
            public void onCallError(Throwable t) {
                // The error is not passed on. The view gets 0, so a failed count looks the same as
                // an empty programme.
                view().getNum(0);
            }
        });
    }

    @Override
    public void GetUpContent(String ChannelID, String PageIndex, String PageSize) {
        // The activity already passes the page index and size as strings.
        excuteNoLoading(mGetUpContentAsynCall, AsynParams.create("ChannelID", ChannelID).put("PageIndex", PageIndex).put("PageSize", PageSize), new AsynCallback<List<VodProgramModel>>() {
            @Override
            public void onCallResponse(List<VodProgramModel> data) {
                view().GetUpContent(true, "", data);
            }

            @Override
            public void onCallError(Throwable t) {
                // A failure leaves the view's page counter unchanged, because the activity
                // advances it only on success.
                view().GetUpContent(false, t.getMessage(), null);
            }
        });
    }
}
