/*
 * Shows a paged list of experts backed by HelpExpertPresenter. The base
 * DefaultRecyclerviewFragment decides when refresh and loadMore run. They send the page as "top",
 * and loadMore also sends the count of rows already loaded as "dtop". Rows are drawn by
 * ExpertAdapter, and a tap opens the answers of that expert.
 */
package com.evnedor.android.library.modules.ui.help.tab.expert;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.modules.ui.DaggerModulesDagger;
import com.evnedor.android.library.modules.ui.ModulesNavigation;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lanvelio.android.base.framework.uitl.ListUtil;
import com.evnedor.android.library.modules.model.HelpExpertModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/modules/help/expert")
public class HelpExpertFragment extends DefaultRecyclerviewFragment {

    @Inject
    protected HelpExpertPresenter mHelpExpertPresenter;

    @Override
    protected List<IPresenter> getIPresenters() {
        // Built from the injected field, so it is only usable once inject has run.
        return ListUtil.<IPresenter>arrayList(mHelpExpertPresenter);
    }

    @Override
    protected void inject(ApplicationComponent component) {
        // The AsynCallModule is bound to this fragment before the component fills
        // mHelpExpertPresenter.
        DaggerModulesDagger.builder()
                .applicationComponent(component)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new DividerItemDecoration(getContext());
    }

    @Override
    protected void refresh(int page) {
        mHelpExpertPresenter.refresh(AsynParams.create("top", String.valueOf(page)));
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        // For example, page 2 after 20 rows gives top=2 and dtop=20.
        mHelpExpertPresenter.load(AsynParams.create("top", String.valueOf(page)).put("dtop", String.valueOf(currentCount)));
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new ExpertAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Each row item must be a HelpExpertModel for this cast to hold.
        ModulesNavigation.helpTabExpertAnswer((HelpExpertModel) adapter.getItem(position));
    }
}
