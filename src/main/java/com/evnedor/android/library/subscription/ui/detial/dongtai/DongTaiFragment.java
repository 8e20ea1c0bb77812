/*
 * Paged list of one account's posts, with title and creation time on each row. refresh asks the
 * presenter from offset "0" and loadMore from the count already shown. Both pass the account ID
 * from the "ResUnitID" argument, or null when there are no arguments. A tap hands the post to
 * NewsNavigation.
 */
package com.evnedor.android.library.subscription.ui.detial.dongtai;

import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.subscription.DaggerSubscriptionDagger;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * The posts of one account (argument "ResUnitID"), paged.
 */
@Route(path = "/subscription/evnedor")
public class DongTaiFragment extends DefaultRecyclerviewFragment implements DongTaiContract.View {

    /**
     * Filled by inject below.
     */
    @Inject
    DongTaiPresenter mPresenter;

    private String resUnitId() {
        // Null when the fragment has no arguments; Bundle.getString also gives null when the key
        // is missing.
        return getArguments() == null ? null : getArguments().getString("ResUnitID");
    }

    @Override
    protected void refresh(int page) {
        // The page number is ignored; a refresh restarts at offset "0".
        mPresenter.getList(resUnitId(), true, "0");
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        // The offset is the number of rows already shown, so 10 loaded rows send "10".
        mPresenter.getList(resUnitId(), false, currentCount + "");
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new BaseAdapter<NewsListModel>() {
            @Override
            protected ItemConverter<NewsListModel> createItemConverter(int viewType) {
                return new ItemConverter<NewsListModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.subscription_item_text;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, NewsListModel item) {
                        holder.setText(R.id.subscription_item_title, item.getTitle())
                                .setText(R.id.subscription_item_sub, item.getCreateTime());
                    }
                };
            }
        };
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {
        // The cast holds because this adapter is built for NewsListModel rows only.
        NewsNavigation.listItemNavigation((NewsListModel) adapter.getItem(position));
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        // Dividers separate the text rows.
        return new DividerItemDecoration(getContext());
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerSubscriptionDagger.builder().applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build().inject(this);
    }
}
