/*
 * Shows the signed-in user's entries in a paged, pull-to-refresh list and opens a detail route
 * when an entry is tapped. inject builds the component and sets the presenter; initView wires the
 * adapter and refresh listeners and starts a political-list request, and afterInitView triggers
 * the first refresh. Refresh and load-more both call the presenter, whose results return through
 * refresh, load and getPoliticalList. Paging uses the adapter's current item count as the offset,
 * so loaded pages must be appended in order.
 */
package com.evnedor.android.library.wenzheng.ui.wode2;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.resource.GlobalConfig;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.resource.Routes;
import com.evnedor.android.library.wenzheng.DaggerWenZhengDagger;
import com.evnedor.android.library.wenzheng.db.WenZhengDealModel;
import com.evnedor.android.library.wenzheng.db.WenZhengPoliticalModel;
import com.evnedor.android.library.wenzheng.ui.common.WenZhengMineAdapter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarRecyclerViewActivity;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.uitl.ListUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/wenzheng/wode2")
public class WoDeWenZhengActivity2 extends ToolbarRecyclerViewActivity implements WoDeWenZheng2Contract.View {
    @Inject
    protected WoDeWenZheng2Presenter mWoDeWenZheng2Presenter;
    protected TextView tv_manager;
    private BaseAdapter<WenZhengDealModel> mAdpater;
    private String userId;
    List<WenZhengPoliticalModel> models;

    /**
     * Comma-joined responsible unit IDs from the political list; starts empty and stays empty when
     * that request fails or returns nothing.
     */
    private String PoliticsInfoID = "";

    @Override
    protected void retry() {
        // Retrying replays a pull-to-refresh, which requests the first page again through the
        // refresh listener.
        mSmartRefreshLayout.autoRefresh();
    }

    @Override
    protected int contentLayoutResId() {
        return R.layout.activity_wdwz2;
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mWoDeWenZheng2Presenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerWenZhengDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        toolbar().setTitle("我的问政");
        tv_manager = findViewById(R.id.tv_manager);
        AccountHelper.getInstance().getUser();
        mImmersionBar.reset().fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(GlobalConfig.STATUSBAR_TEXT_COLOR).init();
        // Read once here; every later list request reuses this stored value.
        userId = AccountHelper.getInstance().getUserId();
        mAdpater = new WenZhengMineAdapter(33);
        mRecyclerView.setAdapter(mAdpater);

        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Offset "0" makes the presenter answer through refresh, replacing the adapter
                // data.
                mWoDeWenZheng2Presenter.getWenZhengList("0", Resource.API.PAGE + "", userId);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The offset is the count already shown: with 20 items loaded the request asks
                // from offset "20", and the presenter answers through load.
                mWoDeWenZheng2Presenter.getWenZhengList(mAdpater.getData().size() + "", Resource.API.PAGE + "", userId);
            }
        });

        mAdpater.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // getItem can yield null for a position outside the data, in which case the tap is
                // ignored.
                WenZhengDealModel enity = (WenZhengDealModel) adapter.getItem(position);
                if (enity == null) {
                    return;
                }
                navigation(Routes.WenZheng.DETAIL)
                        .withString("id", enity.getID())
                        .navigation();
            }
        });

        // Runs alongside the first list refresh; its result only fills models and PoliticsInfoID
        // and does not touch the list.
        mWoDeWenZheng2Presenter.getPoliticalList(AccountHelper.getInstance().getUserId());
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        autoRefresh();
    }

    @Override
    public void refresh(boolean isSuccess, String resultMessage, List data) {

        if (isSuccess) {
            mSmartRefreshLayout.finishRefresh();
            // A successful but empty first page shows the empty state and leaves the previous
            // adapter data in place.
            if (data != null && data.size() > 0) {
                mStatusLayoutManager.showContent();
                mAdpater.setNewData(data);
            } else {
                mStatusLayoutManager.showEmpty();
            }
        } else {
            mSmartRefreshLayout.finishRefresh(false);
            mStatusLayoutManager.showError();
        }
    }

    @Override
    public void load(boolean isSuccess, String resultMessage, List data) {

        if (isSuccess) {
            mSmartRefreshLayout.finishLoadMore();
            mStatusLayoutManager.showContent();
            // A successful load always switches to content and appends, even for an empty page; a
            // failed load only ends the gesture and keeps the current list visible.
            mAdpater.addData(data);
        } else {
            mSmartRefreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void getPoliticalList(List<WenZhengPoliticalModel> models) {
        if (models != null && models.size() > 0) {
            this.models = models;
            // Join the responsible unit IDs with commas
            for (int i = 0; i < models.size(); i++) {
                // For units A, B and C the loop builds "A,B,C"; the i == 0 branch overwrites any
                // earlier value, so a repeated response does not append to the old string.
                if (i == 0) {
                    PoliticsInfoID = models.get(i).getResponsibleUnitID();
                } else {
                    PoliticsInfoID = PoliticsInfoID + "," + models.get(i).getResponsibleUnitID();
                }
            }
        }
    }
}
