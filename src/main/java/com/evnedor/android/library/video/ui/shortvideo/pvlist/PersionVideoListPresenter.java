/*
 * Backs the author video screen with two separate async calls, one for the author's info and one
 * for a page of their videos, both keyed by the same CreateUserCode. Each call turns a failure
 * into a null result on the matching view method. The view can tell an error from empty data only
 * by that null. The calls are not chained, so either reply may arrive first.
 */
package com.evnedor.android.library.video.ui.shortvideo.pvlist;

import com.evnedor.android.library.video.api.impl.GetPersionShortVideoListAsynCall;
import com.evnedor.android.library.video.api.impl.GetShortVideoUserInfoAsynCall;
import com.evnedor.android.library.video.model.ShortVideoModel;
import com.evnedor.android.library.video.model.ShortVideoUserInfoModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PersionVideoListPresenter extends AbstractPresenter<PersionVideoListContract.View> implements PersionVideoListContract.Presenter {

    @Inject
    GetShortVideoUserInfoAsynCall mGetShortVideoUserInfoAsynCall;
    @Inject
    GetPersionShortVideoListAsynCall mGetPersionShortVideoListAsynCall;

    @Inject
    public PersionVideoListPresenter() {
    }

    @Override
    public void refreshUserData(String CreateUserCode) {
        excuteNoLoading(mGetShortVideoUserInfoAsynCall, AsynParams.create("CreateUserCode", CreateUserCode), new AsynCallback<ShortVideoUserInfoModel>() {
            @Override
            public void onCallResponse(ShortVideoUserInfoModel data) {
                view().refreshUserData(data);
            }

            @Override
            public void onCallError(Throwable t) {
                // The error itself is dropped; the view only sees null.
                view().refreshUserData(null);
            }
        });
    }

    @Override
    public void refreshData(String CreateUserCode, String PageIndex, String PageSize) {
        // Page index and size go to the server as the given strings; the activity sends "1" and
        // Resource.API.PAGE.
        excuteNoLoading(mGetPersionShortVideoListAsynCall, AsynParams.create("CreateUserCode", CreateUserCode).put("PageIndex", PageIndex).put("PageSize", PageSize), new AsynCallback<List<ShortVideoModel>>() {
            @Override
            public void onCallResponse(List<ShortVideoModel> data) {
                view().refreshData(data);
            }

            @Override
            public void onCallError(Throwable t) {
                view().refreshData(null);
            }
        });
    }
}
