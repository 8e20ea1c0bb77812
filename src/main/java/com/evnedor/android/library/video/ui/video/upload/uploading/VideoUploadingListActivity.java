/*
 * Runs uploads and shows their progress. The static UPLOADS list is shared by upload() and this
 * screen. upload() adds an entry, sends the file through the Uploader, and after the file is sent
 * publishes it with the channel, title and a server path. A published entry is removed; a failed
 * one stays with progress -1. changed() stores the progress and runs sChanged, which exists only
 * between afterInitView and onDestroy, so uploads go on whether or not the screen is open. retry()
 * copies the list into the adapter.
 */
package com.evnedor.android.library.video.ui.video.upload.uploading;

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
import com.evnedor.android.library.video.api.impl.PublishVideoAsynCall;
import com.evnedor.android.library.video.model.*;
import com.evnedor.android.library.video.ui.VideoNavigation;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.common.upload.Uploader;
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
import com.lanvelio.android.base.framework.uitl.date.DateUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

/**
 * The uploads in progress of this device; none is kept between runs. An upload sends the video
 * through the Uploader, then publishes it with its title; published, it leaves this list (it is in
 * 我的上传 then).
 */
@Route(path = "/video/video/upload/uploading")
public class VideoUploadingListActivity extends ToolbarRecyclerViewActivity {

    /** An upload going on: its title and the percent sent (-1: failed). */
    static class Upload {
        /**
         * Read by the row converter as the row's title.
         */
        final String title;
        /**
         * Starts at 0; set from the Uploader's progress, to -1 on any failure, and to 100 once
         * published.
         */
        int progress;

        Upload(String title) {
            this.title = title;
        }
    }

    /**
     * Static, so entries live as long as the process, not the screen; upload() and its callbacks
     * add and remove them.
     */
    static final List<Upload> UPLOADS = new ArrayList<>();
    /**
     * Non-null only while this screen is alive; each run redraws the list.
     */
    private static Runnable sChanged;
    protected BaseAdapter<Upload> mAdapter;

    /** Uploads the video at path, then publishes it in the channel under title. */
    public static void upload(String path, final String channelID, final String title) {
        // Added before the upload starts, so an open list shows it at 0% at once.
        final Upload upload = new Upload(title);
        UPLOADS.add(upload);
        // For a file named clip.mp4, this gives "/" + the current day as yyyyMMdd + "/clip.mp4";
        // it is sent as VideoUrl when publishing.
        final String videoUrl = "/" + DateUtil.format(System.currentTimeMillis(), "yyyyMMdd") + "/" + new File(path).getName();
        // Only this one path is handed to the Uploader.
        new Uploader().upload(ListUtil.arrayList(path), new Uploader.OnUploadCallback() {
            @Override
            public void onBegin() {
            }

            @Override
            public void onUploading(int index, int progress) {
                // The reported progress is stored and shown as a percent.
                changed(upload, progress);
            }

            @Override
            public void onSucceed() {
                // Publishing starts only after the file is sent, and it is observed on the main
                // thread so that sChanged's retry() touches views on the UI thread; channelID may
                // be null.
                new PublishVideoAsynCall().call(AsynParams.create("ChannelID", channelID).put("Title", title).put("VideoUrl", videoUrl))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean published) {
                                // The entry is removed before changed() runs, so the redraw no
                                // longer shows a published upload.
                                if (published) UPLOADS.remove(upload);
                                changed(upload, published ? 100 : -1);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable t) {
                                // A publish error keeps the entry, and it shows as failed.
                                changed(upload, -1);
                            }
                        });
            }

            @Override
            public void onFailed(int index, String msg) {
                // An upload failure also keeps the entry, with progress -1.
                changed(upload, -1);
            }
        });
    }

    /**
     * With no screen open, only the field changes; the next retry() reads it.
     */
    private static void changed(Upload upload, int progress) {
        upload.progress = progress;
        if (sChanged != null) sChanged.run();
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // This screen has no presenter, and inject() fills nothing.
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        toolbar().setTitle("上传列表");
        // Both gestures are off; the list changes only through sChanged and retry().
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mAdapter = new BaseAdapter<Upload>() {
            @Override
            protected ItemConverter<Upload> createItemConverter(int viewType) {
                return new ItemConverter<Upload>() {
                    @Override
                    public int layoutId() {
                        return R.layout.video_item;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, Upload item) {
                        // A progress below 0 shows the failure text; 42 shows the "已上传" text
                        // followed by "42%".
                        holder.setText(R.id.video_title, item.title).setText(R.id.video_des, item.progress < 0 ? "上传失败" : "已上传 " + item.progress + "%");
                    }
                };
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // Set after initView has built the adapter, so retry() never meets a null adapter.
        sChanged = new Runnable() {
            @Override
            public void run() {
                retry();
            }
        };
        retry();
    }

    @Override
    protected void retry() {
        // The adapter gets a copy, so later add and remove on UPLOADS do not change its data in
        // place.
        mAdapter.setNewData(new ArrayList<>(UPLOADS));
        if (UPLOADS.isEmpty()) {
            mStatusLayoutManager.showEmpty();
        } else {
            mStatusLayoutManager.showContent();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared so the static field does not keep the destroyed activity, and uploads stop
        // redrawing it.
        sChanged = null;
        super.onDestroy();
    }
}
