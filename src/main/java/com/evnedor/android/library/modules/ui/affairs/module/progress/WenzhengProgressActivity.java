/*
 * Lists PoliticsInfoModel items under a toolbar, with the whole list loaded by one presenter call
 * on every refresh. inject() fills the presenter field before the base list class asks for
 * presenters or refreshes. Rows are bound by ZhengWuProgressAdapter. A tapped row opens its
 * details through ModulesNavigation. The toolbar title comes from an intent extra, with a fixed
 * default.
 */
package com.evnedor.android.library.modules.ui.affairs.module.progress;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.evnedor.android.library.modules.ui.DaggerModulesDagger;
import com.evnedor.android.library.modules.ui.ModulesNavigation;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultToolbarRecyclerviewActivity;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/modules/wenzheng/progress")
public class WenzhengProgressActivity extends DefaultToolbarRecyclerviewActivity {
    /**
     * Null until inject() runs, and refresh and getIPresenters both use it, so injection must come
     * first.
     */
    @Inject
    protected WenzhengProgressPresenter mWenzhengProgressPresenter;

    /** A title the opener may hand in under the extra "toolbarTitile". */
    protected String toolbarTitile;

    /**
     * The page number is ignored, so each refresh reloads the full list.
     */
    @Override
    protected void refresh(int page) {
        mWenzhengProgressPresenter.getPoliticsListByUserGUID();
    }

    /**
     * Left empty, so nothing is ever appended after a refresh.
     */
    @Override
    protected void loadMore(int page, int currentCount) {
    }

    /**
     * A size of 1000 is handed to the base list class, and since loadMore does nothing, no second
     * page is ever requested.
     */
    @Override
    protected int page() {
        return 1000;
    }

    @Override
    protected BaseAdapter adapter() {
        return new ZhengWuProgressAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new DividerItemDecoration(this);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(new WenzhengProgressPresenter[]{mWenzhengProgressPresenter});
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerModulesDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // A missing extra gives null, which selects the default title on the next line.
        toolbarTitile = getIntent().getStringExtra("toolbarTitile");
        toolbar().setTitle(toolbarTitile == null ? "进度查询" : toolbarTitile);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        PoliticsInfoModel item = (PoliticsInfoModel) adapter.getItem(position);
        // A null item ends the click without navigating.
        if (item == null) {
            return;
        }
        ModulesNavigation.wenzhengDetails(item);
    }
}
