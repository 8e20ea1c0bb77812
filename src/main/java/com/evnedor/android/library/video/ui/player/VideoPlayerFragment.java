/*
 * Plays one PlayerModel read from the arguments. initView sets the title and the URL and adds a
 * controller, and afterInitView starts playback. The player view then follows the fragment through
 * pause, resume and view destruction. The controller is handed the same player view and drives it
 * too.
 */
package com.evnedor.android.library.video.ui.player;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.evnedor.android.library.video.ui.player.controller.DefaultAbstractController;
import com.evnedor.android.library.video.ui.player.controller.live.TVLiveController;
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
 * Plays a PlayerModel: its first URL in the player view, under a controller (the live one for
 * live models, type 2).
 */
@Route(path = "/video/player/fragment")
public class VideoPlayerFragment extends BaseFragment {

    /**
     * Set in initView; every later lifecycle method calls it, so it has to be assigned before
     * them.
     */
    protected IjkVideoView mIjkVideoView;
    /**
     * Null when the fragment has no arguments or no "model" in them.
     */
    protected PlayerModel mPlayerModel;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return null;
    }

    @Override
    protected View contentLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.video_fragment_player, container, false);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // With no arguments the model stays null: the title becomes empty, no URL is set and the
        // default controller is used.
        mPlayerModel = getArguments() == null ? null : (PlayerModel) getArguments().getParcelable("model");
        mIjkVideoView = findViewById(R.id.video_player_view);
        ((TextView) findViewById(R.id.video_title)).setText(mPlayerModel == null ? "" : mPlayerModel.getTitle());
        // Only the first URL plays, and only when the list is present and not empty; otherwise
        // setUrl is skipped but start is still called later.
        if (mPlayerModel != null && mPlayerModel.getUrls() != null && !mPlayerModel.getUrls().isEmpty()) {
            // Set before the controller is built below, so the controller can read this URL from
            // the player view in its constructor.
            mIjkVideoView.setUrl(mPlayerModel.getUrls().get(0));
        }
        ((ViewGroup) findViewById(R.id.video_controller)).addView(mPlayerModel != null && mPlayerModel.getType() == 2
                ? new TVLiveController(mIjkVideoView) : new DefaultAbstractController(mIjkVideoView));
    }

    @Override
    protected void afterInitView(View view, @Nullable Bundle savedInstanceState) {
        // Runs once initView has set the URL and the controller.
        mIjkVideoView.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback pauses when the fragment is paused and resumes with it.
        mIjkVideoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mIjkVideoView.resume();
    }

    @Override
    public void onDestroyView() {
        // Released before the base class tears down the view, while the player view is still in
        // place.
        mIjkVideoView.release();
        super.onDestroyView();
    }
}
