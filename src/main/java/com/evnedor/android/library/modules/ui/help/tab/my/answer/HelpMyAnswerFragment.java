/*
 * Lists the user's answers with HelpMyAnswerAdapter inside the DefaultRecyclerviewFragment
 * scaffold, getting data from HelpMyAnswerPresenter. inject builds the module component and fills
 * the presenter, which getIPresenters then hands to the base class. The list is fetched through
 * getList both on refresh and on every resume, and a tap opens the help details for the tapped
 * item's CID.
 */
package com.evnedor.android.library.modules.ui.help.tab.my.answer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.modules.model.HelpCommentModel;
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

@Route(path = "/modules/help/tab/my/answer")
public class HelpMyAnswerFragment extends DefaultRecyclerviewFragment {
    @Inject
    protected HelpMyAnswerPresenter mHelpMyAnswerPresenter;

    @Override
    protected void refresh(int current) {
        // The current index is ignored: getList takes no paging arguments, so each refresh issues
        // the same request.
        mHelpMyAnswerPresenter.getList();
    }

    @Override
    protected void loadMore(int index, int nextIndex) {
    }

    @Override
    protected BaseAdapter adapter() {
        return new HelpMyAnswerAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new DividerItemDecoration(getContext());
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mHelpMyAnswerPresenter);
    }

    @Override
    protected void inject(ApplicationComponent component) {
        // AsynCallModule receives this fragment, and the built component then writes
        // mHelpMyAnswerPresenter through the members injector.
        DaggerModulesDagger
                .builder()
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

        // Only the ID is set on the new HelpModel, taken from the item's CID; helpDetails receives
        // no other fields.
        HelpCommentModel item = (HelpCommentModel) adapter.getItem(position);
        HelpModel help = new HelpModel();
        help.setID(item.getCID());
        ModulesNavigation.helpDetails(help);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check skips the request if injection has not filled the presenter yet.
        if (mHelpMyAnswerPresenter != null) {
            mHelpMyAnswerPresenter.getList();
        }
    }
}
