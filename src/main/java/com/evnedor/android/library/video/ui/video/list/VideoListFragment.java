/*
 * Shows a paged list of hot videos for one channel, chosen by the HotConID argument, and lets the
 * user like or unlike each row. Refresh and loadMore turn the base class's page size and row count
 * into a page index and page size for the presenter. A tap on the row body opens the video's
 * details. A tap on the like control calls the presenter, whose addZan or deleteZan callback
 * updates the same VideoModel in place and redraws the list.
 */
package com.evnedor.android.library.video.ui.video.list;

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
 * Hot videos of a channel: a row opens the video, its like button likes or unlikes it.
 */
@Route(path = "/video/video/list")
public class VideoListFragment extends DefaultRecyclerviewFragment implements VideoListContract.View {

    /**
     * Injected in inject(); handles both the list fetch and the like and unlike requests.
     */
    @Inject
    VideoListPresenter mHotVideoListPresenter;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerVideoDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }
    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mHotVideoListPresenter);
    }

    private String hotConID() {
        // Falls back to "0" both when the fragment has no arguments and when the bundle lacks the
        // key.
        return getArguments() == null ? "0" : getArguments().getString("HotConID", "0");
    }

    @Override
    protected void refresh(int page) {
        // A refresh always asks for page index "1", which the presenter treats as a refresh, and
        // passes page as the page size.
        mHotVideoListPresenter.getHotVideoList(hotConID(), "1", String.valueOf(page));
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        // Derives the next page index from the rows already shown. With page 10 and 20 rows, 20 /
        // 10 + 1 gives page 3. Because of integer division, a short last page that leaves 25 rows
        // also gives 3.
        mHotVideoListPresenter.getHotVideoList(hotConID(), String.valueOf(currentCount / page + 1), String.valueOf(page));
    }

    @Override
    protected BaseQuickAdapter adapter() {
        // One layout and converter serve every row; viewType is not used.
        return new BaseAdapter<VideoModel>() {
            @Override
            protected ItemConverter<VideoModel> createItemConverter(int viewType) {
                return new ItemConverter<VideoModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.video_item;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, VideoModel item) {
                        GlideHelper.load((android.widget.ImageView) holder.getView(R.id.video_image), item.getImgUrl());
                        holder.setText(R.id.video_title, item.getTitle()).setText(R.id.video_des, item.getCreateTime());
                // The like label depends on whether isZan is exactly "1" and is followed by the
                // like count. Registering video_action as a child click sends taps on it to
                // onItemChildClick instead of onItemClick.
                holder.setText(R.id.video_action, ("1".equals(item.getIsZan()) ? "已赞 " : "赞 ") + item.getGoodPoint()).addOnClickListener(R.id.video_action);
                    }
                };
            }
        };
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the whole VideoModel to the details navigation.
        VideoNavigation.videoDetails((VideoModel) adapter.getItem(position));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        VideoModel item = (VideoModel) adapter.getItem(position);
        // The request depends on the row's current state: a row marked "1" is unliked, and any
        // other value, including null, is liked.
        if ("1".equals(item.getIsZan())) {
            mHotVideoListPresenter.deleteZan(item);
        } else {
            mHotVideoListPresenter.addZan(item);
        }
    }

    @Override
    public void addZan(boolean isZan, VideoModel videoModel) {
        // Only a successful like changes the model; after a failure the row stays as it was. The
        // model is the same object the adapter holds, so changing it and notifying redraws that
        // row.
        if (isZan) {
            videoModel.setIsZan("1");
            // Adds one to the parsed count and stores it back as a string, so "12" becomes "13".
            videoModel.setGoodPoint(String.valueOf(parse(videoModel.getGoodPoint()) + 1));
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteZan(boolean isZan, VideoModel videoModel) {
        if (isZan) {
            videoModel.setIsZan("0");
            // The floor at zero keeps the count from going negative: "0" stays "0" because max(0,
            // -1) is 0.
            videoModel.setGoodPoint(String.valueOf(Math.max(0, parse(videoModel.getGoodPoint()) - 1)));
            mAdapter.notifyDataSetChanged();
        }
    }

    private static int parse(String number) {
        // Parsing of the count text is left to the framework's NumberUtil.
        return com.lanvelio.android.base.framework.uitl.NumberUtil.parseInt(number);
    }

    /** The tab holding this list was hidden or shown: a playing row has nothing to keep. */
    public void onParentHiddenChanged(boolean hidden) {
    }
}
