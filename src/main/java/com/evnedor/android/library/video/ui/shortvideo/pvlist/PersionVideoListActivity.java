/*
 * Shows one author's short videos, with the author's name and video count as the toolbar title.
 * The author code arrives as the "userGUID" extra. retry sends two separate requests, one for the
 * author info and one for the first page of videos, and each reply updates its own part of the
 * screen. Pull-to-refresh and load-more are turned off, so only the first page of
 * Resource.API.PAGE items is shown and retry is the only reload. Tapping a video opens the detail
 * screen over the loaded list at that position.
 */
package com.evnedor.android.library.video.ui.shortvideo.pvlist;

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
 * One author's short videos with the author on top.
 */
@Route(path = "/video/pvlist/list")
public class PersionVideoListActivity extends ToolbarRecyclerViewActivity implements PersionVideoListContract.View {

    @Inject
    PersionVideoListPresenter mPersionVideoListPresenter;
    /**
     * Holds the rows on screen; its data is the list a tap hands to the detail screen.
     */
    protected BaseAdapter<ShortVideoModel> mAdapter;
    /**
     * Author code from the intent, sent as CreateUserCode in both requests.
     */
    protected String userGUID;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerVideoDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }
    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mPersionVideoListPresenter);
    }

    @Override
    protected void initView() {
        super.initView();
        userGUID = getIntent().getStringExtra("userGUID");
        // With both gestures off, no page past the first is ever requested.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(false);
        mAdapter = new BaseAdapter<ShortVideoModel>() {
            @Override
            protected ItemConverter<ShortVideoModel> createItemConverter(int viewType) {
                return new ItemConverter<ShortVideoModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.video_item;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, ShortVideoModel item) {
                        GlideHelper.load((android.widget.ImageView) holder.getView(R.id.video_image), item.getImgUrl());
                        holder.setText(R.id.video_title, item.getTitle()).setText(R.id.video_des, item.getUserName());
                    }
                };
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses mAdapter's data, the same list the tapped position indexes, so the detail
                // screen opens on the tapped video.
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/video/shortvideo/detial").withInt("position", position)
                        .withParcelableArrayList("list", new ArrayList<>(mAdapter.getData())).navigation();
            }
        });
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        retry();
    }

    @Override
    protected void retry() {
        // Loading stays until refreshData answers; the author-info reply never changes the status
        // layout.
        mStatusLayoutManager.showLoading();
        mPersionVideoListPresenter.refreshUserData(userGUID);
        // Always page "1", with the page size sent as a string.
        mPersionVideoListPresenter.refreshData(userGUID, "1", String.valueOf(Resource.API.PAGE));
    }

    @Override
    public void refreshUserData(ShortVideoUserInfoModel data) {
        // A failed or empty author reply leaves the title unchanged and is not treated as a screen
        // error; a reply with 12 videos gives a title of the name followed by (12).
        if (data != null) {
            toolbar().setTitle(data.getUserName() + "（" + data.getVideoCount() + "）");
        }
    }

    @Override
    public void refreshData(List<ShortVideoModel> data) {
        // null means the request failed; an empty list shows the empty state instead.
        if (data == null) {
            mStatusLayoutManager.showError();
            return;
        }
        if (data.isEmpty()) {
            mStatusLayoutManager.showEmpty();
        } else {
            mStatusLayoutManager.showContent();
        }
        // setNewData replaces the adapter's list rather than appending, so a retry does not
        // duplicate rows.
        mAdapter.setNewData(data);
    }
}
