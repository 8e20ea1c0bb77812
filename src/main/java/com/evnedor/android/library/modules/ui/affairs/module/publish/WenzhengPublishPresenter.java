/*
 * Submits a question: it builds the request parameters, uploads any attached files first, then
 * runs InsertPoliticsAsynCall and reports each stage to the view. The public publish builds the
 * parameters and either submits at once or waits for the Uploader's success callback; the private
 * publish(AsynParams) runs the call and turns its result into view().publish(boolean, String). One
 * Uploader is kept across calls, and each new publish cancels the earlier upload before starting
 * another.
 */
package com.evnedor.android.library.modules.ui.affairs.module.publish;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.modules.api.impl.InsertPoliticsAsynCall;
import com.lanvelio.android.base.framework.common.upload.Uploader;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * 问政提问发布
 */
@ActivityScope
public class WenzhengPublishPresenter extends AbstractPresenter<WenzhengPublishContract.View> implements WenzhengPublishContract.Presenter {

    @Inject
    protected InsertPoliticsAsynCall mInsertPoliticsAsynCall;

    @Inject
    public WenzhengPublishPresenter() {

    }

    /**
     * Created on the first publish and reused afterwards, so at most one upload is tracked at a
     * time.
     */
    protected Uploader mUploader;

    /**
     * 发布
     */
    @Override
    public void publish(
            String UserPhone,
            String PoliticsType,
            String UploadType,
            String PoliticsTitle,
            String PoliticsContent,
            String PicUrl,
            String VideoUrl,
            String FileDate,
            String PoliticsTypeOne,
            String PoliticsTypeTwo,
            String IsNoName,
            String UserRealName,
            String PoliticsAreaCode,
            List<String> files) {

        // The user id comes from the account, not from the arguments. The parameters are final, so
        // the upload callbacks submit the same object built here.
        final AsynParams params = AsynParams.create("UserGUID", AccountHelper.getInstance().getUserId())
                .put("UserRealName", UserRealName)
                .put("UserPhone", UserPhone)
                .put("PoliticsType", PoliticsType)//问题类型(文字1，图片2，视频3，综合4)
                .put("UploadType", UploadType)
                .put("PoliticsTitle", PoliticsTitle)//标题
                .put("PoliticsContent", PoliticsContent)//内容
                .put("PicUrl", PicUrl)//图片集合
                .put("VideoUrl", VideoUrl)//视频url
                .put("FileDate", FileDate)//上传年月日
                .put("PoliticsTypeOne", PoliticsTypeOne)//问政一级分类
                .put("PoliticsTypeTwo", PoliticsTypeTwo)//问政二级分类
                .put("IsNoName", IsNoName)//是否匿名
                .put("PoliticsAreaCode", PoliticsAreaCode);

        // The first call creates the Uploader; later calls cancel the previous upload before
        // starting a new one.
        if (mUploader == null) {
            mUploader = new Uploader();
        } else {
            mUploader.cancel();
        }

        // With no files, the question is submitted at once with no upload stage; a null list would
        // throw NullPointerException here.
        if (files.isEmpty()) {
            publish(params);
        } else {
            mUploader.upload(files, new Uploader.OnUploadCallback() {
                @Override
                public void onBegin() {
                    view().showLoading();
                }

                @Override
                public void onUploading(int position, int totalProgress) {
                    // Only the overall progress goes to the view; the per-file position is not
                    // passed on.
                    view().updateProgress(totalProgress);
                }

                @Override
                public void onSucceed() {
                    // The view is told the upload has finished before the submit call starts, so
                    // the dialog title changes in that order.
                    view().uploadFileSucceed();
                    publish(params);
                }

                @Override
                public void onFailed(int code, String errorMsg) {
                    // Any upload failure hides the loading dialog and reports a fixed failure
                    // message, without submitting the question.
                    view().hideLoading();
                    view().publish(false, "文件上传失败！");
                }
            });
        }
    }


    private void publish(AsynParams params) {
        // Runs the call through the base presenter's loading helper. A true response reports
        // success; a false response or an error reports the same failure message.
        excuteWithLoading(mInsertPoliticsAsynCall, params, new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean succeed) {
                if (succeed) {
                    view().publish(true, "提问成功！");
                } else {
                    view().publish(false, "提问失败！");
                }
            }

            @Override
            public void onCallError(Throwable ex) {
                view().publish(false, "提问失败！");
            }
        });
    }
}
