/*
 * Picks a channel and a title, then the video, and hands them to the uploading list. On start,
 * retry() loads the channels into the spinner and keeps them in mChannels in the same order. The
 * send button checks that a title is entered, then opens the video picker. onActivityResult takes
 * the first picked path, the selected channel and the title, and passes them to
 * VideoUploadingListActivity.upload, which is static so the upload goes on after this screen
 * finishes. It then opens the uploading list and finishes.
 */
package com.evnedor.android.library.video.ui.video.upload.publish;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.PlayerModel;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.video.DaggerVideoDagger;
import com.evnedor.android.library.video.model.*;
import com.evnedor.android.library.video.ui.VideoNavigation;
import com.evnedor.android.library.video.ui.video.upload.uploading.VideoUploadingListActivity;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.common.image.selecte.MdeiaHelper;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.base.avtivity.StatusToolbarActivity;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarRecyclerViewActivity;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.toast.ToastHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Picks the channel and title of a video to upload, then the video; the upload itself goes on in
 * the uploading list.
 */
@Route(path = "/video/video/upload/publish")
public class UploadVideoActivity extends StatusToolbarActivity implements UploadVideoContract.View {

    /**
     * Injected in inject(); loads the channels for the spinner.
     */
    @Inject
    UploadVideoPresenter mUploadVideoPresenter;
    /**
     * Same order as the spinner entries, so a spinner position indexes straight into this list.
     */
    protected List<VideoChannelModel> mChannels;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Fills the @Inject fields from a component built around this activity.
        DaggerVideoDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }
    @Override
    protected List<IPresenter> getIPresenters() {
        // The one presenter, handed to the base class.
        return ListUtil.<IPresenter>arrayList(mUploadVideoPresenter);
    }

    @Override
    protected int contentLayoutResId() {
        return R.layout.video_activity_upload;
    }

    @Override
    protected void initView() {
        super.initView();
        // The title check and the picker are wired here; onActivityResult picks up the result.
        toolbar().setTitle("上传视频");
        findViewById(R.id.video_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is checked before picking, because once a video is picked the upload
                // starts at once.
                if (TextUtils.isEmpty(((EditText) findViewById(R.id.video_input)).getText())) {
                    ToastHelper.toastDefault("请输入标题");
                    return;
                }
                // Opens the video picker; the choice comes back in onActivityResult.
                MdeiaHelper.selecteVideo(mActivity, 1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks are ignored.
        if (requestCode != MdeiaHelper.REQUEST_VIDEO || resultCode != RESULT_OK) {
            return;
        }
        List<String> paths = MdeiaHelper.result(data);
        // Nothing picked leaves the user on this screen.
        if (paths.isEmpty()) {
            return;
        }
        // A spinner with no selection returns -1, which is sent as a null channel ID.
        int channel = ((android.widget.Spinner) findViewById(R.id.video_channels)).getSelectedItemPosition();
        // Only the first picked path is uploaded; the title is read at this moment, not when send
        // was tapped.
        VideoUploadingListActivity.upload(paths.get(0), channel < 0 ? null : mChannels.get(channel).getID(),
                ((EditText) findViewById(R.id.video_input)).getText().toString());
        // Opens the uploading list by route, where the new entry already sits at 0%.
        VideoNavigation.navigation("/video/video/upload/uploading");
        // Finishing keeps Back from returning to this form after the upload has started.
        finish();
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // The channel list loads as soon as the views exist.
        retry();
    }

    @Override
    protected void retry() {
        mStatusLayoutManager.showLoading();
        // The channels are always requested with the ID "0".
        mUploadVideoPresenter.getMediaChannelsList("0");
    }

    @Override
    public void getMediaChannelsList(List<VideoChannelModel> data) {
        // Null comes only from the presenter's error path.
        if (data == null) {
            mStatusLayoutManager.showError();
            return;
        }
        mStatusLayoutManager.showContent();
        // Stored before the spinner gets its names, so that positions match.
        mChannels = data;
        List<String> names = new ArrayList<>();
        for (VideoChannelModel channel : data) {
            // The spinner shows each channel's name, index for index with mChannels.
            names.add(channel.getChannelName());
        }
        ((android.widget.Spinner) findViewById(R.id.video_channels)).setAdapter(
                new android.widget.ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names));
    }
}
