/*
 * Shows small videos as a vertical, one-item-per-screen list from the dataList and position
 * extras, with one player fragment for the video in view. play swaps the player, counts the play
 * and, for a logged-in user, adds a footprint; it runs for the start position, when a scroll
 * settles on another item, and on a tap. Likes, comments and shares go to the presenter, whose
 * callbacks raise the counts on the adapter's items and redraw their rows.
 */
package com.evnedor.android.library.smallvideo.ui.detail;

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
import com.evnedor.android.library.smallvideo.DaggerSmallVideoDagger;
import com.evnedor.android.library.smallvideo.db.SmallVideoModel;
import com.evnedor.android.library.smallvideo.db.SmallCommentModel;
import com.evnedor.android.library.smallvideo.ui.SmallVideoNavigation;
import com.evnedor.android.library.database.DB;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.models.ModelStatus;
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
 * Small videos one page each from the given place: the player of the shown video (its play is
 * counted and kept in the user's footprints), praise, comment, the comment page and share.
 */
@Route(path = "/smallvideo/detail")
public class SmallVideoDetailActivity extends StatusToolbarActivity implements SmallVideoDetailContract.View,
        ShortVideoDetialAdapter.OnCommentNumChange {

    @Inject
    SmallVideoDetailPresenter mPresenter;
    protected ShortVideoDetialAdapter mAdapter;
    protected RecyclerView mRecyclerView;
    /**
     * Index of the item now playing; play sets it, and the scroll listener compares against it so
     * the same video is not restarted.
     */
    protected int mPosition;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerSmallVideoDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }
    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mPresenter);
    }

    /** The local row that marks a praised small video. */
    public static String praiseKey(String videoID) {
        // For example, video ID 42 gives the key smallvideo-42.
        return "smallvideo-" + videoID;
    }

    @Override
    protected int contentLayoutResId() {
        return R.layout.smallvideo_activity_detail;
    }

    /**
     * Nothing to reload: the list comes from the intent, not from a call.
     */
    @Override
    protected void retry() {
    }

    @Override
    protected void initView() {
        super.initView();
        toolbar().setTitle("小视频");
        // Content is shown at once, since no load is awaited.
        mStatusLayoutManager.showContent();
        List<SmallVideoModel> list = getIntent().getParcelableArrayListExtra("dataList");
        // Without the extra the start position is 0.
        mPosition = getIntent().getIntExtra("position", 0);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(this));
        // The snap helper stops each fling on a single item, so the list pages one video at a
        // time.
        new android.support.v7.widget.PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mAdapter = new ShortVideoDetialAdapter();
        mAdapter.setOnCommentNumChange(this);
        mAdapter.setNewData(list);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SmallVideoModel item = mAdapter.getItem(position);
                // Share only sends the count; comment opens the comment page with the video's ID
                // and comment count; any other child tap plays that item.
                if (view.getId() == R.id.iv_share) {
                    mPresenter.addShareNum(item.getID());
                } else if (view.getId() == R.id.iv_pinlun) {
                    SmallVideoNavigation.VideoCommentAcitivity(item.getID(), item.getVideoCommentsum());
                } else {
                    play(position);
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Jumps to the start item without animating; afterInitView then plays it.
        mRecyclerView.scrollToPosition(mPosition);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Read once the list is idle; it is -1 when no item fits fully on screen, a
                    // case the check skips.
                    int position = ((android.support.v7.widget.LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                    if (position >= 0 && position != mPosition) {
                        play(position);
                    }
                }
            }
        });
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // The guard skips play when the list is empty or shorter than the start position, e.g.
        // position 5 with 3 videos.
        if (mAdapter.getData().size() > mPosition) {
            play(mPosition);
        }
    }

    /** Plays the video at position in the player area and counts the play. */
    protected void play(int position) {
        // Set first so that a scroll settling on this item will not play it again.
        mPosition = position;
        SmallVideoModel item = mAdapter.getItem(position);
        // replace removes the previous player fragment, so only one player is attached at a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.video_player, VideoNavigation.player(
                PlayerModel.Builder.newBuilder(1).setTitle(item.getVideoName()).setThumb(item.getPicUrl()).addUrls(item.getVideoUrl()).build()))
                .commit();
        mPresenter.demand(item.getID());
        if (AccountHelper.getInstance().isLogin()) {
            // The footprint call gets the video ID in both of its arguments, and only for a
            // signed-in user.
            mPresenter.addFoot(item.getID(), item.getID());
        }
    }

    @Override
    public void onVideoZan(int position, View view, TextView textView) {
        // Called from the adapter; the item's ID goes to the presenter, and the result comes back
        // in dianZan with the same position.
        mPresenter.dianZan(position, mAdapter.getItem(position).getID());
    }

    @Override
    public void onCommentNumChange(final SmallVideoModel item, final int position, TextView textView) {
        // A plain dialog collects the text; an empty input sends nothing, and position lets
        // comment raise that row's count.
        final EditText input = new EditText(this);
        new android.app.AlertDialog.Builder(this).setTitle("评论").setView(input)
                .setPositiveButton("发送", new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(android.content.DialogInterface dialog, int which) {
                        if (!TextUtils.isEmpty(input.getText())) {
                            mPresenter.comment(position, item.getID(), input.getText().toString(), "0");
                        }
                    }
                }).show();
    }

    @Override
    public void dianZan(int position, boolean isSuccess) {
        if (!isSuccess) {
            ToastHelper.toastError("点赞失败");
            return;
        }
        SmallVideoModel item = mAdapter.getItem(position);
        item.setZan(true);
        // For example, a goodPoint of 8 becomes 9, and only that row is redrawn.
        item.setGoodPoint(String.valueOf(com.lanvelio.android.base.framework.uitl.NumberUtil.parseInt(item.getGoodPoint()) + 1));
        mAdapter.notifyItemChanged(position);
    }

    @Override
    public void comment(int position, boolean isSuccess) {
        if (!isSuccess) {
            ToastHelper.toastError("评论失败");
            return;
        }
        SmallVideoModel item = mAdapter.getItem(position);
        // The comment count is raised locally, e.g. 5 becomes 6; the comments themselves are not
        // refetched.
        item.setVideoCommentsum(String.valueOf(com.lanvelio.android.base.framework.uitl.NumberUtil.parseInt(item.getVideoCommentsum()) + 1));
        mAdapter.notifyItemChanged(position);
    }

    /**
     * Both list callbacks are left empty because the list comes from the intent.
     */
    @Override
    public void refresh(boolean isSuccess, String message, List data) {
    }

    @Override
    public void load(boolean isSuccess, String message, List data) {
    }
}
