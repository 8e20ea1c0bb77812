/*
 * Lists the episodes of one programme with pull-to-refresh and paging, and shows the episode total
 * in the toolbar. The programme comes from the intent's "ID" and "ProgramName" extras. A refresh
 * resets paging and makes two separate presenter calls: one for the first page and one for the
 * total. Load-more asks for the page after pageIndex. The callbacks GetDownConetent, GetUpContent
 * and getNum then update the status layout, the adapter and the toolbar. pageIndex is the only
 * paging state and advances only when a non-empty page arrives.
 */
package com.evnedor.android.library.video.ui.vod.child;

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
 * The episodes of a VOD programme with their total; an episode opens its detail.
 */
@Route(path = "/video/vod/list/child")
public class VodListChildActivity extends ToolbarRecyclerViewActivity implements VodListChildContract.View {

    /**
     * Filled in inject; null until then.
     */
    @Inject
    VodListChildPresenter mVodListChildPresenter;
    /**
     * Created in initView and shared by the click listener and both list callbacks.
     */
    protected BaseAdapter<VodProgramModel> mAdapter;
    /**
     * The programme id, sent as the channel id on every request.
     */
    protected String ID;
    /**
     * The last page shown: 1 after a refresh, and one higher for each non-empty load-more page.
     */
    protected int pageIndex = 1;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerVideoDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }
    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mVodListChildPresenter);
    }

    @Override
    protected void initView() {
        super.initView();
        // Must be read before afterInitView calls retry, because retry and load-more both send it.
        ID = getIntent().getStringExtra("ID");
        toolbar().setTitle(getIntent().getStringExtra("ProgramName"));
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
                        // The description line shows the episode's creation time.
                        holder.setText(R.id.video_title, item.getTitle()).setText(R.id.video_des, item.getCreateTime());
                    }
                };
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from mAdapter rather than the adapter argument; both are the same object,
                // because this listener is set on mAdapter.
                VideoNavigation.vodDetails(mAdapter.getItem(position));
            }
        });
        mSmartRefreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Pull-to-refresh reuses retry, so it also resets paging, re-enables load-more and
                // reloads the total.
                retry();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
                // Asks for pageIndex + 1 without changing pageIndex, so a failed or empty request
                // leaves it as it was. For example, with pageIndex 2 the request is for page "3"
                // with a page size of Resource.API.PAGE.
                mVodListChildPresenter.GetUpContent(ID, String.valueOf(pageIndex + 1), String.valueOf(Resource.API.PAGE));
            }
        });
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // The first load starts once initView has set ID and the adapter.
        retry();
    }

    @Override
    protected void retry() {
        // Paging restarts at 1, and load-more is turned back on in case an earlier empty page
        // turned it off.
        pageIndex = 1;
        mSmartRefreshLayout.setEnableLoadMore(true);
        // The first page is requested without a page size; the total comes from the separate
        // getNum call below.
        mVodListChildPresenter.GetDownConetent(ID, "1");
        mVodListChildPresenter.getNum(ID);
    }

    @Override
    public void GetDownConetent(boolean open, String message, List<VodProgramModel> models) {
        // The refresh indicator is stopped for every outcome.
        mSmartRefreshLayout.finishRefresh();
        // A failure shows the error view, and a null or empty list shows the empty view. Only a
        // non-empty list replaces the adapter's data.
        if (!open) {
            mStatusLayoutManager.showError();
        } else if (models == null || models.isEmpty()) {
            mStatusLayoutManager.showEmpty();
        } else {
            mStatusLayoutManager.showContent();
            mAdapter.setNewData(models);
        }
    }

    @Override
    public void GetUpContent(boolean open, String message, List<VodProgramModel> models) {
        // Stopped for every outcome. A non-empty page is appended and counted, and a successful
        // null or empty page turns load-more off. A failure changes neither, so the user can pull
        // again.
        mSmartRefreshLayout.finishLoadMore();
        if (open && models != null && !models.isEmpty()) {
            pageIndex++;
            mAdapter.addData(models);
        } else if (open) {
            mSmartRefreshLayout.setEnableLoadMore(false);
        }
    }

    @Override
    public void getNum(Integer num) {
        // num is 0 when the total request failed, so the toolbar then shows a total of zero.
        toolbar().setRightText("共" + num + "集");
    }
}
