/*
 * Shows the station's services as a grid with four columns. Nothing shows until the list arrives.
 * afterInitView puts the screen into its loading state and calls retry, which asks
 * ModulesMainPresenter for the list. The result comes back through GetIndexMouble, which shows an
 * error, empty or content state. A tap on a tile hands its ModulesModel to ModulesNavigation.
 */
package com.evnedor.android.library.modules.ui.main;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.modules.model.ModulesModel;
import com.evnedor.android.library.modules.ui.DaggerModulesDagger;
import com.evnedor.android.library.modules.ui.ModulesNavigation;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.fragment.EmptyStatusFragment;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * The service grid: each service of the station, a tap opens it.
 */
@Route(path = "/modules/main")
public class ModulesMainFragment extends EmptyStatusFragment implements ModulesMainContract.View {

    @Inject
    protected ModulesMainPresenter mModulesMainPresenter;

    /**
     * Created in initView; GetIndexMouble needs it to exist before a result arrives.
     */
    protected ModulesModelAdapter mAdapter;

    @Override
    protected int contentLayoutResId() {
        return R.layout.framework_recyclerview;
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mModulesMainPresenter);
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
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // Pull-to-refresh is turned off, so the grid is loaded only through retry.
        findViewById(R.id.mSmartRefreshLayout).setEnabled(false);
        RecyclerView recyclerView = findViewById(R.id.mRecyclerView);
        // With four columns, ten services fill rows of 4, 4 and 2.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mAdapter = new ModulesModelAdapter();
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ModulesNavigation.modulesItem((ModulesModel) adapter.getItem(position));
            }
        });
    }

    @Override
    protected void afterInitView(View view, @Nullable Bundle savedInstanceState) {
        // The loading state is shown before the request, and only the callback replaces it.
        mStatusLayoutManager.showLoading();
        retry();
    }

    @Override
    protected void retry() {
        // Both the first load and retry go through this call.
        mModulesMainPresenter.GetIndexMouble();
    }

    @Override
    public void GetIndexMouble(boolean result, String error, List<ModulesModel> data) {
        // A failed result shows the error state even when data is present. A successful result
        // with null or empty data shows the empty state, and the adapter keeps its old rows.
        if (!result) {
            mStatusLayoutManager.showError();
        } else if (data == null || data.isEmpty()) {
            mStatusLayoutManager.showEmpty();
        } else {
            mAdapter.setNewData(data);
            mStatusLayoutManager.showContent();
        }
    }
}
