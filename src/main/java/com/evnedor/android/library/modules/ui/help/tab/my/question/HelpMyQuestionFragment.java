/*
 * List fragment, reachable by its route path, that shows help items from HelpMyQuestionPresenter
 * in a HelpMyQuestionAdapter with divider lines. It overrides DefaultRecyclerviewFragment's hooks:
 * inject builds the Dagger component that fills the presenter, getIPresenters hands it over, and
 * refresh asks it for the list. loadMore does nothing and page returns a fixed value. Tapping a
 * row opens its details, and every onResume reloads the list.
 */
package com.evnedor.android.library.modules.ui.help.tab.my.question;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.modules.model.HelpModel;
import com.evnedor.android.library.modules.ui.DaggerModulesDagger;
import com.evnedor.android.library.modules.ui.ModulesNavigation;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/modules/help/tab/my/question")
public class HelpMyQuestionFragment extends DefaultRecyclerviewFragment {

    @Inject
    protected HelpMyQuestionPresenter mHelpMyQuestionPresenter;

    @Override
    protected void refresh(int page) {
        // The page number is ignored; getList always asks for the whole list.
        mHelpMyQuestionPresenter.getList();
    }

    @Override
    protected void loadMore(int page, int current) {

    }

    @Override
    protected BaseAdapter adapter() {
        return new HelpMyQuestionAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new DividerItemDecoration(getContext());
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mHelpMyQuestionPresenter);
    }

    @Override
    protected void inject(ApplicationComponent component) {
        // The AsynCallModule is built with this fragment, and the built component's inject fills
        // mHelpMyQuestionPresenter.
        DaggerModulesDagger.builder()
                .applicationComponent(component)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected int page() {
        return 100000;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The cast holds because HelpMyQuestionAdapter is a BaseAdapter of HelpModel.
        ModulesNavigation.helpDetails((HelpModel) adapter.getItem(position));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the reload when onResume runs before injection has set the
        // presenter.
        if (mHelpMyQuestionPresenter != null) mHelpMyQuestionPresenter.getList();
    }
}
