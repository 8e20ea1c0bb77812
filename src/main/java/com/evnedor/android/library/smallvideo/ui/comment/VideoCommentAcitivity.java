/*
 * Shows the comments of one small video, named by the VideoID extra, and lets the user post a
 * comment and like one. retry asks the presenter for the list, and its answer arrives in refresh,
 * which stops the pull spinner and either replaces the rows or reports the failure. Posting and
 * liking report back through comment and addZan: a new comment reloads the whole list, while a
 * like updates its row in place.
 */
package com.evnedor.android.library.smallvideo.ui.comment;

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
 * The comments of a small video: the list page by page, a box to post one, a like per comment.
 */
@Route(path = "/smallvideo/videocomment")
public class VideoCommentAcitivity extends ToolbarRecyclerViewActivity implements VideoCommentContract.View {

    @Inject
    VideoCommentPresenter mPresenter;
    protected BaseAdapter<SmallCommentModel> mAdapter;
    /**
     * Read once in initView and sent with every list and post call.
     */
    protected String VideoID;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerSmallVideoDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }
    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mPresenter);
    }

    @Override
    protected int contentLayoutResId() {
        return R.layout.video_comment_list;
    }

    @Override
    protected void initView() {
        super.initView();
        VideoID = getIntent().getStringExtra("VideoID");
        // The count extra is shown as given; if it is missing, string concatenation puts null into
        // the title.
        toolbar().setTitle("评论（" + getIntent().getStringExtra("count") + "）");
        // Only pull-to-refresh is on; the load callback is left empty, so the whole list is
        // handled by refresh.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mAdapter = new BaseAdapter<SmallCommentModel>() {
            @Override
            protected ItemConverter<SmallCommentModel> createItemConverter(int viewType) {
                return new ItemConverter<SmallCommentModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.video_item;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, SmallCommentModel item) {
                        GlideHelper.load((android.widget.ImageView) holder.getView(R.id.video_image), item.getUserIcon());
                        holder.setText(R.id.video_title, item.getUserNickName()).setText(R.id.video_des, item.getCommentContent());
                // The like label is registered as a click child, so taps on it reach
                // onItemChildClick rather than a row click.
                holder.setText(R.id.video_action, (item.isZan() ? "已赞 " : "赞 ") + item.getGoodPoint()).addOnClickListener(R.id.video_action);
                    }
                };
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        // The empty view shows inside the list when refresh sets no rows.
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.framework_status_empty, mRecyclerView, false));
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SmallCommentModel item = mAdapter.getItem(position);
                // Only an unliked comment sends a like; once addZan marks it liked, later taps on
                // it do nothing.
                if (!item.isZan()) {
                    mPresenter.addZan(position, item.getID());
                }
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                retry();
            }
        });
        findViewById(R.id.video_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so an input of only spaces is never sent.
                String text = ((EditText) findViewById(R.id.video_input)).getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    // The position is -1 because a new comment belongs to no row; comment does not
                    // use it and reloads instead.
                    mPresenter.comment(-1, VideoID, text, "0");
                }
            }
        });
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // The loading layout is shown only on the first load; pull-to-refresh calls retry directly
        // and keeps the rows in view.
        mStatusLayoutManager.showLoading();
        retry();
    }

    @Override
    protected void retry() {
        mPresenter.getComment(true, VideoID, "0");
    }

    @Override
    public void refresh(boolean isSuccess, String message, List data) {
        // The spinner is stopped first so it ends on both success and failure.
        mSmartRefreshLayout.finishRefresh();
        if (!isSuccess) {
            // The full error layout is used only when nothing is shown yet; with rows already
            // shown they stay and a toast reports the failure.
            if (mAdapter.getData().isEmpty()) {
                mStatusLayoutManager.showError();
            } else {
                ToastHelper.toastError("加载失败");
            }
            return;
        }
        mStatusLayoutManager.showContent();
        mAdapter.setNewData(data);
    }

    @Override
    public void load(boolean isSuccess, String message, List data) {
    }

    @Override
    public void comment(int posotion, boolean isSucc) {
        if (isSucc) {
            ((EditText) findViewById(R.id.video_input)).setText("");
            // After a post the input is cleared and the whole list is fetched again so the new
            // comment appears.
            retry();
        } else {
            ToastHelper.toastError("评论失败");
        }
    }

    @Override
    public void addZan(int posotion, boolean isSucc) {
        if (isSucc) {
            SmallCommentModel item = mAdapter.getItem(posotion);
            item.setZan(true);
            // The count is raised locally rather than refetched, e.g. a goodPoint of 12 becomes
            // 13, and only that row is redrawn; a failed like leaves the row as it was.
            item.setGoodPoint(String.valueOf(com.lanvelio.android.base.framework.uitl.NumberUtil.parseInt(item.getGoodPoint()) + 1));
            mAdapter.notifyItemChanged(posotion);
        }
    }
}
