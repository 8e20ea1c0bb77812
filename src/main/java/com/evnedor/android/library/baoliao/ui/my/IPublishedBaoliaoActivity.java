/*
 * Shows the list returned by GetRevelationListByUserGUID in a refreshable view, deletes an item
 * after confirmation and opens the publish screen. The presenter is injected by a component built
 * in inject. afterInitView wires the views and starts the first load. Results come back through
 * the two View callbacks, and a RESULT_OK return from publishing reloads the list.
 */
package com.evnedor.android.library.baoliao.ui.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.baoliao.DaggerBaoliaoDagger;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.baoliao.ui.BaoliaoNavigation;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.lanvelio.android.base.framework.FrameworkConfig;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.event.RealNameAuthenticationEvent;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.rx.RxBus;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarRecyclerViewActivity;
import com.lanvelio.android.base.framework.ui.control.dialog.MessageDialogHelper;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.ui.control.toast.ToastHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lanvelio.android.base.framework.uitl.ListUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/baoliao/my")
public class IPublishedBaoliaoActivity extends ToolbarRecyclerViewActivity implements IPublishedBaoliaoContract.View {

    /**
     * Request code for the publish screen; onActivityResult reloads only for this code combined
     * with RESULT_OK.
     */
    private static final int REQUEST_PUBLISH = 101;
    @Inject
    protected IPublishedBaoliaoPresenter mIPublishedBaoliaoPresenter;

    /**
     * Created in afterInitView, so every callback that touches it must run after that method.
     */
    protected IPublishedBaoliaoListAdapter mBaoliaoListAdapter;

    @Override
    protected int rootLayoutResId() {
        return R.layout.activity_my_published_baoliao;
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // Hands the presenter to the base class as a one-element list, so inject must already have
        // set the field when this is called.
        return ListUtil.arrayList(mIPublishedBaoliaoPresenter);
    }

    @Override
    protected void initView() {
        super.initView();
        toolbar().setTitle("我的爆料");
    }

    @Override
    protected void inject(ApplicationComponent component) {
        // Builds a BaoliaoDagger component from the application component and an AsynCallModule
        // bound to this activity, then injects the presenter field.
        DaggerBaoliaoDagger.builder()
                .applicationComponent(component)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {

        // Publishing is gated. When FrameworkConfig.COMMENT_MUST_HAS_PHONE is on and the user's
        // authentication flag is anything but the exact string "True", a
        // RealNameAuthenticationEvent is posted on RxBus and the publish screen stays closed.
        // Otherwise the screen opens with REQUEST_PUBLISH, so its result comes back here.
        ViewListen.setClick(findViewById(R.id.ipublish_image_publish), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                //是否需要校验实名
                if (FrameworkConfig.COMMENT_MUST_HAS_PHONE && !"True".equals(AccountHelper.getInstance().getUser().getIsAuthentication())) {
                    RxBus.getDefault().post(new RealNameAuthenticationEvent());
                    return;
                }
                BaoliaoNavigation.baoliaoPublish(mActivity, REQUEST_PUBLISH);
            }
        });

        mBaoliaoListAdapter = new IPublishedBaoliaoListAdapter();
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this));
        mRecyclerView.setAdapter(mBaoliaoListAdapter);
        // A tap on a row opens its details and passes true only when the audit status is exactly
        // "1"; a null item at that position is ignored.
        mBaoliaoListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BaoliaoModel data = mBaoliaoListAdapter.getItem(position);
                if (data == null) {
                    return;
                }
                BaoliaoNavigation.details(data, "1".equals(data.getAuditStatus()));
            }
        });
        mBaoliaoListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete button is handled. The dialog looks up the item by position when
                // the user confirms, and the presenter's answer arrives in DelRevelation.
                if (view.getId() == R.id.item_delete) {
                    MessageDialogHelper.showHasCancel(mActivity, "确定删除该条爆料吗？", "删除", new android.view.View.OnClickListener() {
                        @Override
                        public void onClick(android.view.View view) {
                            mIPublishedBaoliaoPresenter.DelRevelation(mBaoliaoListAdapter.getItem(position));
                        }
                    });
                }
            }
        });
        // Pull-to-refresh and the first load both request the whole list again without parameters.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mIPublishedBaoliaoPresenter.GetRevelationListByUserGUID();
            }
        });
        mIPublishedBaoliaoPresenter.GetRevelationListByUserGUID();
    }

    @Override
    protected void retry() {
        mIPublishedBaoliaoPresenter.GetRevelationListByUserGUID();
    }

    @Override
    public void GetRevelationListByUserGUID(boolean result, String message, List<BaoliaoModel> response) {
        // The list result goes to the inherited handlerRefreshResult together with this adapter
        // and 10000; the message is not used here.
        handlerRefreshResult(result, mBaoliaoListAdapter, response, 10000);
    }


    @Override
    public void DelRevelation(boolean result, String message, BaoliaoModel model) {
        if (result) {
            ToastHelper.toastDefault(this, "删除成功");
            // The row is found by equality with the returned model. If it is no longer in the
            // list, nothing is removed; if the list becomes empty, the empty status view is shown.
            int index = mBaoliaoListAdapter.getData().indexOf(model);
            if (index >= 0) {
                mBaoliaoListAdapter.remove(index);
                if (mBaoliaoListAdapter.getItemCount() == 0) {
                    mStatusLayoutManager.showEmpty();
                }
            }
        } else {
            ToastHelper.toastDefault(this, "删除失败！");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_PUBLISH) {
                // An empty list shows the loading status and reloads through retry. A non-empty
                // list calls autoRefresh, whose refresh listener set above requests the list.
                if (mBaoliaoListAdapter.getItemCount() == 0) {
                    mStatusLayoutManager.showLoading();
                    retry();
                } else {
                    mSmartRefreshLayout.autoRefresh();
                }
            }
        }
    }
}
