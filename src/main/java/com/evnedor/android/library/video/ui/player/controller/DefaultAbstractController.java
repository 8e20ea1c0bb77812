/*
 * Builds a controller overlay on top of a player view. The constructor inflates the controls into
 * this frame, keeps references to them and then calls afterInitView. There this class shows the
 * player's URL as the state hint and makes the refresh button start playback. The fields are
 * protected so subclasses can reach the same views from their override.
 */
package com.evnedor.android.library.video.ui.player.controller;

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
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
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
 * The controls over a player view: play state, times, progress and a refresh button that starts
 * the video again. Subclasses change what shows in afterInitView.
 */
public class DefaultAbstractController extends android.widget.FrameLayout {

    /**
     * The player view this overlay drives; the fragment that builds the controller keeps the same
     * object.
     */
    protected final com.dueeeke.videoplayer.player.IjkVideoView mIjkVideoView;
    /**
     * These views come from the video_controller layout and are looked up once in the constructor.
     */
    protected android.widget.SeekBar seekBarProgress;
    protected TextView textTimeCurrent;
    protected TextView textTimeTotal;
    protected TextView textPlayStateHint;
    protected android.widget.ImageView imageRefresh;

    public DefaultAbstractController(@android.support.annotation.NonNull com.dueeeke.videoplayer.player.IjkVideoView ijkPlayer) {
        // Built on the player view's context, so the overlay lives in the same context as the
        // player.
        super(ijkPlayer.getContext());
        mIjkVideoView = ijkPlayer;
        // attachToRoot is true, so the layout's views become children of this frame and
        // findViewById on it finds them.
        LayoutInflater.from(getContext()).inflate(R.layout.video_controller, this, true);
        seekBarProgress = (android.widget.SeekBar) findViewById(R.id.video_progress);
        textTimeCurrent = (TextView) findViewById(R.id.video_time_current);
        textTimeTotal = (TextView) findViewById(R.id.video_time_total);
        textPlayStateHint = (TextView) findViewById(R.id.video_state);
        imageRefresh = (android.widget.ImageView) findViewById(R.id.video_refresh);
        // Called from the constructor, so a subclass override runs before the subclass's own
        // constructor body and field initializers and can only rely on the fields set above.
        afterInitView();
    }

    protected void afterInitView() {
        // Shows the player's URL; VideoPlayerFragment sets it before building the controller, so
        // this reads the model's first URL.
        textPlayStateHint.setText(mIjkVideoView.getUrl());
        imageRefresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping refresh calls start on the player view again.
                mIjkVideoView.start();
            }
        });
    }
}
