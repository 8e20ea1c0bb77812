/*
 * Shows a list of hospital orders passed whole in the intent's "list" extra, with pull-to-refresh
 * and load-more turned off. Tapping a child view of an order row asks for confirmation. Confirming
 * calls deleteHospitalOrder on the presenter. The presenter reports back through
 * deleteHospitalOrder(boolean, String, HospitalOrderModel), which removes the row on success and
 * shows a toast either way.
 */
package com.evnedor.android.library.modules.ui.hospital.my.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.modules.model.HospitalOrderModel;
import com.evnedor.android.library.modules.ui.DaggerModulesDagger;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarRecyclerViewActivity;
import com.lanvelio.android.base.framework.ui.control.dialog.MessageDialogHelper;
import com.lanvelio.android.base.framework.ui.control.toast.ToastHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * The orders found by the search screen; an order can be cancelled.
 */
@Route(path = "/modules/hospital/my/list")
public class HospitalOrderListActivity extends ToolbarRecyclerViewActivity implements HospitalOrderListContract.View {

    @Inject
    protected HospitalOrderListPresenter mHospitalOrderListPresenter;

    /**
     * Created in initView and filled in afterInitView, so initView must run first.
     */
    protected HospitalOrderAdapter mAdapter;

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mHospitalOrderListPresenter);
    }

    @Override
    protected void inject(ApplicationComponent component) {
        DaggerModulesDagger.builder()
                .applicationComponent(component)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // The base setup runs first; the refresh layout and recycler view used next are inherited
        // fields.
        super.initView();
        // Paging is off because nothing is fetched here; the rows arrive with the intent.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mAdapter = new HospitalOrderAdapter();
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Final so the dialog callback can use it; the order is fixed at tap time, not
                // when the dialog is confirmed.
                final HospitalOrderModel model = mAdapter.getItem(position);
                MessageDialogHelper.showHasCancel(mActivity, getString(R.string.modules_hospital_cancel_ask), getString(R.string.modules_ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Runs only when the confirm button is pressed; the cancel button does
                        // nothing here.
                        mHospitalOrderListPresenter.deleteHospitalOrder(model);
                    }
                });
            }
        });
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        toolbar().setTitle(getString(R.string.modules_hospital_orders));
        List<HospitalOrderModel> list = getIntent().getParcelableArrayListExtra("list");
        mAdapter.setNewData(list);
        // A missing or empty extra shows the empty state rather than a blank list.
        if (list == null || list.isEmpty()) {
            mStatusLayoutManager.showEmpty();
        } else {
            mStatusLayoutManager.showContent();
        }
    }

    @Override
    protected void retry() {
    }

    @Override
    public void deleteHospitalOrder(boolean isOK, String msg, HospitalOrderModel model) {
        if (isOK) {
            // List.remove uses equals, so the row is found when the presenter passes back an order
            // equal to the one it was given.
            mAdapter.getData().remove(model);
            mAdapter.notifyDataSetChanged();
            ToastHelper.toastSucceed(getString(R.string.modules_hospital_cancelled));
            // Cancelling the last order switches the screen to the empty state.
            if (mAdapter.getData().isEmpty()) mStatusLayoutManager.showEmpty();
        } else {
            // The presenter's message is preferred, and the stock failure text is used when it is
            // null.
            ToastHelper.toastError(msg == null ? getString(R.string.modules_hospital_cancel_failed) : msg);
        }
    }
}
