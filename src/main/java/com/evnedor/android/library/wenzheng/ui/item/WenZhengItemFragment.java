/*
 * Declares a recycler-view fragment reached through the router path /wenzheng/item and built on
 * DefaultRecyclerviewFragment. Its refresh, loadMore and inject overrides have empty bodies, and
 * adapter, itemDecoration and getIPresenters return null, so it adds no list behaviour of its own.
 */
package com.evnedor.android.library.wenzheng.ui.item;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;

import java.util.List;

@Route(path = "/wenzheng/item")
public class WenZhengItemFragment extends DefaultRecyclerviewFragment {
    /**
     * Public and mutable, initialised to the string "0".
     */
    public String type = "0";

    @Override
    protected void refresh(int StartLine) {

    }

    @Override
    protected void loadMore(int StartLine, int Counts) {

    }

    @Override
    protected BaseQuickAdapter adapter() {
        return null;
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return null;
    }

    @Override
    protected void inject(ApplicationComponent appComponent) {

    }
}
