/*
 * Lists the questions put to one department, named by the "Politicalunit" intent extra, in the
 * paged list of DefaultToolbarRecyclerviewActivity. The base class drives refresh and loadMore;
 * both ask BumenHistoryPresenter for the same list and differ only in the offset string. Tapping a
 * row opens the question's detail by its ID. Dagger fills the presenter in inject, and
 * getIPresenters hands it to the base class.
 */
package com.evnedor.android.library.wenzheng.ui.bumenlist;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.wenzheng.DaggerWenZhengDagger;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.evnedor.android.library.wenzheng.ui.WenZhengNavigation;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultToolbarRecyclerviewActivity;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * 部门历史问政: the questions put to one department (extra "Politicalunit"), paged; a row opens
 * the question.
 */
@Route(path = "/wenzheng/bumenhistory")
public class BumenHistoryActivity extends DefaultToolbarRecyclerviewActivity implements BumenHistoryContract.View {

    @Inject
    protected BumenHistoryPresenter mBumenHistoryPresenter;

    @Override
    protected void initView() {
        super.initView();
        toolbar().setTitle("历史问政");
    }

    /**
     * Read anew on each request, so every page uses the unit the screen was opened with.
     */
    private String unit() {
        return getIntent().getStringExtra("Politicalunit");
    }

    @Override
    protected void refresh(int page) {
        // Offset "0" restarts the list, and the page argument goes as the fourth string; with page
        // 10 the call sends "1", unit, "0", "10", "".
        mBumenHistoryPresenter.getWenZhengType1List("1", unit(), "0", page + "", "");
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        // The offset is the number of rows already shown, so with 20 rows loaded the next request
        // starts at "20" instead of using a page index.
        mBumenHistoryPresenter.getWenZhengType1List("1", unit(), currentCount + "", page + "", "");
    }

    @Override
    protected int page() {
        return Resource.API.PAGE;
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new BumenHistoryAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // BaseQuickAdapter.getItem gives null for a position out of range, so a stale tap opens
        // nothing.
        WenZhengInforModel model = (WenZhengInforModel) adapter.getItem(position);
        if (model != null) {
            WenZhengNavigation.Detail(model.getID());
        }
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mBumenHistoryPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerWenZhengDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }
}
