/*
 * Presenter for the publish screen. It loads the post types and submits a post, each through its
 * own injected async call, and reports every outcome to the view. Failures take the view's normal
 * path: a null type list, or publish with false and the error message.
 */
package com.evnedor.android.library.video.ui.publish;

import android.text.TextUtils;
import com.evnedor.android.library.video.api.impl.GetPublishImageTextLiveTypeAsynCall;
import com.evnedor.android.library.video.api.impl.InserNewsContentAsynCall;
import com.evnedor.android.library.video.model.PublishLiveTypeModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PublishImageTextLivePresenter extends AbstractPresenter<PublishImageTextLiveContract.View> implements PublishImageTextLiveContract.Presenter {

    @Inject
    GetPublishImageTextLiveTypeAsynCall mGetPublishImageTextLiveTypeAsynCall;
    @Inject
    InserNewsContentAsynCall mInserNewsContentAsynCall;

    @Inject
    public PublishImageTextLivePresenter() {
    }

    @Override
    public void getPublishImageTextLiveType() {
        excuteNoLoading(mGetPublishImageTextLiveTypeAsynCall, AsynParams.create(), new AsynCallback<List<PublishLiveTypeModel>>() {
            @Override
            public void onCallResponse(List<PublishLiveTypeModel> data) {
                // The view treats a null list as a failure, so a null response shows the error
                // state.
                view().getPublishImageTextLiveType(data);
            }

            @Override
            public void onCallError(Throwable t) {
                view().getPublishImageTextLiveType(null);
            }
        });
    }

    /**
     * The images go by name with the post; the view hears of them before the post's result.
     */
    @Override
    public void publish(String topFlag, String typeId, String title, String content, String jingdu, String wendu, String address, List<String> images) {
        // Only a non-empty image list triggers uploadFileSucceed, and the call happens before the
        // request is sent, not after the server answers.
        if (images != null && !images.isEmpty()) {
            view().uploadFileSucceed();
        }
        // Images go as one comma-joined string, e.g. ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg", and
        // a null list sends ""; jingdu is sent as Lng and wendu as Lat.
        excuteWithLoading(mInserNewsContentAsynCall, AsynParams.create("TopFlag", topFlag).put("TypeID", typeId).put("Title", title)
                .put("Content", content).put("Lng", jingdu).put("Lat", wendu).put("Address", address)
                .put("Images", images == null ? "" : TextUtils.join(",", images)), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                // The server's boolean chooses both the success flag and which of the two fixed
                // texts the user sees.
                view().publish(data, data ? "发布成功" : "发布失败");
            }

            @Override
            public void onCallError(Throwable t) {
                // The throwable's message is passed as the toast text; the view closes nothing on
                // this path.
                view().publish(false, t.getMessage());
            }
        });
    }
}
