/*
 * Shows a paged list of activity records through the shared recycler-view fragment base. The base
 * calls refresh and loadMore with page numbers, which are handed to an injected presenter as
 * strings. Tapping a row opens a web page for that record unless its IsLive flag is "True". The
 * presenter must be injected before getIPresenters is called, since the list is built from that
 * field.
 */
package com.evnedor.android.library.modules.ui.activities;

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
import com.evnedor.android.library.modules.model.ActivitiesModel;

import java.util.List;

import javax.inject.Inject;

/**
 * Registers this fragment under a route path so other code can look it up by that string.
 */
@Route(path = "/modules/activities/list/fragment")
public class ActivitiesListFragmet extends DefaultRecyclerviewFragment {

    /**
     * Filled by the inject method. It stays null until inject runs.
     */
    @Inject
    protected ActivitiesListPresenter mActivitiesListPresenter;

    @Override
    protected List<IPresenter> getIPresenters() {
        // A one-element list; the base class works only with presenters returned here.
        return ListUtil.<IPresenter>arrayList(mActivitiesListPresenter);
    }

    @Override
    protected void inject(ApplicationComponent component) {
        // Builds the module component with the app component and an async module bound to this
        // fragment, then injects the presenter field.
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
        // The page number is sent as text. Refresh passes no current count, unlike loadMore.
        mActivitiesListPresenter.refresh(String.valueOf(page));
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        // Passes both the page and the number of rows already shown, as strings.
        mActivitiesListPresenter.load(String.valueOf(page), String.valueOf(currentCount));
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new ActivitiesAdapter();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ActivitiesModel model = (ActivitiesModel) adapter.getItem(position);
        // A tap is ignored for a missing item or when IsLive is "True". Any other value, null
        // included, goes on to open a page.
        if (model == null || "True".equals(model.getIsLive())) {
            return;
        }
        // With IsSign "True" the sign-up URL is used; otherwise the plain activity URL is used.
        String url = "True".equals(model.getIsSign()) ? model.getActiveSignUrl() : model.getActiveUrl();
        // The null argument and the trailing true are passed as they stand; logo, share URL and
        // content come from the same record.
        ModulesNavigation.web(url, model.getActiveName(), null, model.getActiveLogo(), model.getActiveSharesUrl(), model.getActiveContent(), true);
    }
}
