/*
 * Lists the channels for the id given in the "id" extra and opens a channel's details screen on
 * tap. Each refresh sends that id to the presenter. Load more is empty, so the list holds only
 * what refresh brings. Rows are ChannelModel items showing their channel name, and a tap passes
 * the channel's ID and name to ModulesNavigation.affairsPbaDetails.
 */
package com.evnedor.android.library.modules.ui.affairs.pba.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.modules.ui.DaggerModulesDagger;
import com.evnedor.android.library.modules.ui.ModulesNavigation;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultToolbarRecyclerviewActivity;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lanvelio.android.base.framework.uitl.ListUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.ChannelModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/modules/affairs/pba/list")
public class PbaAffairsListActivity extends DefaultToolbarRecyclerviewActivity {

    @Inject
    protected PbaAffairsListPresenter mPbaAffairsListPresenter;

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mPbaAffairsListPresenter);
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
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new DividerItemDecoration(this);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // The title is set before the base class's afterInitView runs.
        toolbar().setTitle(getString(R.string.modules_pba_title));
        super.afterInitView(savedInstanceState);
    }

    @Override
    protected void refresh(int page) {
        // The extra is read on every refresh rather than kept in a field, and a missing extra is
        // sent as null; the page number is ignored.
        mPbaAffairsListPresenter.getPbaAffairsList(getIntent().getStringExtra("id"));
    }

    @Override
    protected void loadMore(int page, int currentCount) {
    }

    @Override
    protected int page() {
        return 100000;
    }

    @Override
    protected BaseQuickAdapter adapter() {
        // Uses item_wenzheng_pick, the same row layout as the pick screens.
        return new BaseAdapter<ChannelModel>() {
            @Override
            protected ItemConverter<ChannelModel> createItemConverter(int viewType) {
                return new ItemConverter<ChannelModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.item_wenzheng_pick;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, ChannelModel item) {
                        holder.setText(R.id.item_name, item.getChannelName());
                    }
                };
            }
        };
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The cast requires every item in the adapter to be a ChannelModel.
        ChannelModel model = (ChannelModel) adapter.getItem(position);
        ModulesNavigation.affairsPbaDetails(model.getID(), model.getChannelName(), null);
    }
}
