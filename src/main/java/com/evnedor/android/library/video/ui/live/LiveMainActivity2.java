/*
 * Shows one live channel's list of recorded programs. The toolbar title comes from the "data"
 * extra and the channel key from the "ID" extra, and the presenter fetches the rows. retry() loads
 * page one through GetDownConetent and replaces the list, while pull-up loading asks GetUpContent
 * for pageIndex + 1 and appends. The presenter answers on the view callbacks of the same names,
 * which settle the refresh layout, the status layout and pageIndex. Tapping a row opens the simple
 * player for that program's video.
 */
package com.evnedor.android.library.video.ui.live;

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
 * A live room with its playback list: the newest items first, then page by page; a row plays.
 */
@Route(path = "/video/live/main2")
public class LiveMainActivity2 extends ToolbarRecyclerViewActivity implements LiveMain2Contract.View {

    /**
     * Filled by inject() and returned from getIPresenters(); every load on this screen goes
     * through it.
     */
    @Inject
    LiveMain2Presenter mLiveMain2Presenter;
    /**
     * Built in initView(); the first page replaces its data and later pages are appended to it.
     */
    protected BaseAdapter<VodProgramModel> mAdapter;
    /**
     * Channel key read from the "ID" extra and sent with every request; it stays null when the
     * extra is absent.
     */
    protected String ID;
    /**
     * Last page appended, reset to 1 on reload. Load-more asks for pageIndex + 1 and only a
     * non-empty answer moves it on, e.g. 1 -> asks "2" -> 2 -> asks "3".
     */
    protected int pageIndex = 1;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds the video component with this activity as the async-call host and fills the
        // @Inject fields; mLiveMain2Presenter is null until this runs.
        DaggerVideoDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }
    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mLiveMain2Presenter);
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing extra leaves data null, which only blanks the toolbar title; the list still
        // loads by ID.
        LiveChannelModel data = getIntent().getParcelableExtra("data");
        ID = getIntent().getStringExtra("ID");
        toolbar().setTitle(data == null ? "" : data.getLiveChannelName());
        // Rows show the program picture, title and creation time, bound the same way as in
        // DianBoDetailAdapter1.
        mAdapter = new BaseAdapter<VodProgramModel>() {
            @Override
            protected ItemConverter<VodProgramModel> createItemConverter(int viewType) {
                return new ItemConverter<VodProgramModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.video_item;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, VodProgramModel item) {
                        GlideHelper.load((android.widget.ImageView) holder.getView(R.id.video_image), item.getImgUrl());
                        holder.setText(R.id.video_title, item.getTitle()).setText(R.id.video_des, item.getCreateTime());
                    }
                };
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped row from the adapter, so rows appended by load-more are
                // reachable too.
                VodProgramModel item = mAdapter.getItem(position);
                // The player model carries only this program's title and a single video URL.
                VideoNavigation.simplePlayer(PlayerModel.Builder.newBuilder(1).setTitle(item.getTitle()).addUrls(item.getVideoUrl()).build());
            }
        });
        // Pull-to-refresh starts over from page one, the same path as the first load.
        mSmartRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                retry();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Asks for the page after the last appended one, sized by Resource.API.PAGE;
                // pageIndex changes only later in GetUpContent, once rows arrive.
                mLiveMain2Presenter.GetUpContent(ID, String.valueOf(pageIndex + 1), String.valueOf(Resource.API.PAGE));
            }
        });
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // The first load runs here, after initView has created the adapter and the listeners.
        retry();
    }

    @Override
    protected void retry() {
        // Reset first, so the next load-more asks for page 2 again.
        pageIndex = 1;
        // Undoes an earlier end-of-list, which GetUpContent sets when a page comes back empty.
        mSmartRefreshLayout.setEnableLoadMore(true);
        // Only a page argument is sent here, and the answer replaces the list rather than
        // appending.
        mLiveMain2Presenter.GetDownConetent(ID, "1");
    }

    @Override
    public void GetDownConetent(boolean isSuccess, String resultcode, List<VodProgramModel> mData) {
        // Stops the refresh spinner on every outcome, including the first load started from
        // afterInitView.
        mSmartRefreshLayout.finishRefresh();
        // A failure switches the status layout to error even if rows were shown before; a null or
        // empty list shows the empty state and leaves the adapter untouched.
        if (!isSuccess) {
            mStatusLayoutManager.showError();
        } else if (mData == null || mData.isEmpty()) {
            mStatusLayoutManager.showEmpty();
        } else {
            mStatusLayoutManager.showContent();
            mAdapter.setNewData(mData);
        }
    }

    @Override
    public void GetUpContent(boolean isSuccess, String resultcode, List<VodProgramModel> mData) {
        // Ends the load-more animation whatever the result.
        mSmartRefreshLayout.finishLoadMore();
        // Only a successful, non-empty page counts: pageIndex moves on and the rows go to the end
        // of the list.
        if (isSuccess && mData != null && !mData.isEmpty()) {
            pageIndex++;
            mAdapter.addData(mData);
        } else if (isSuccess) {
            // A successful empty page marks the end, so load-more stays off until retry() enables
            // it again. A failure changes nothing, so the next pull-up asks for the same page.
            mSmartRefreshLayout.setEnableLoadMore(false);
        }
    }
}
