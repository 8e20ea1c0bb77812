/*
 * Lists department entries in one request, with no paging. refresh ignores its page argument and
 * asks the presenter for the whole department list, and loadMore does nothing. A department tapped
 * in the adapter opens its detail screen with that child model. Because page returns one large
 * fixed value, the base class receives that size from this fragment.
 */
package com.evnedor.android.library.modules.ui.affairs.module.dept;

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
import com.evnedor.android.library.modules.model.PoliticsDeptChildModel;

import java.util.List;

import javax.inject.Inject;

/**
 * Registers this fragment under a route path so other code can look it up by that string.
 */
@Route(path = "/modules/wenzheng/dept")
public class WenZhengDeptFragment extends DefaultRecyclerviewFragment {

    @Inject
    protected WenZhengDeptPresenter mWenZhengDeptPresenter;

    @Override
    protected List<IPresenter> getIPresenters() {
        // The only presenter handed to the base class.
        return ListUtil.<IPresenter>arrayList(mWenZhengDeptPresenter);
    }

    @Override
    protected void inject(ApplicationComponent component) {
        // Wires the presenter through the module component, with an async module bound to this
        // fragment.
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
    protected int page() {
        // A fixed value returned to the base class. Since loadMore below is empty, no later page
        // is ever requested here.
        return 100000;
    }

    @Override
    protected void loadMore(int page, int currentCount) {
    }

    @Override
    protected void refresh(int page) {
        // The page argument is not used; the call takes no parameters.
        mWenZhengDeptPresenter.getPoliticsIndexDeptInfo();
    }

    @Override
    protected BaseQuickAdapter adapter() {
        // Clicks reach this fragment through the adapter's own listener, not the base onItemClick,
        // and each one navigates with the tapped child model.
        return new WenZhengDeptAdapter(new WenZhengDeptAdapter.OnDeptItemClickListener() {
            @Override
            public void onDeptClick(PoliticsDeptChildModel model) {
                ModulesNavigation.wenzhengDeptDetails(model);
            }
        });
    }
}
