/*
 * Paged list of activities used two ways: with a "ResUnitID" argument it lists one account's
 * activities, without one it lists all of them. refresh and loadMore both go through loadPage,
 * which picks the presenter overload by whether that ID is empty. The presenter answers in
 * getHudongList, which hands the page to the base fragment's refresh or load. A row shows the
 * activity's name and time, and a tap opens its detail by ID.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.subscription.DaggerSubscriptionDagger;
import com.evnedor.android.library.subscription.db.HudongModel;
import com.evnedor.android.library.subscription.ui.SubscriptionNavigation;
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
 * Activities, of one account when the argument "ResUnitID" is given, else of all; a tap opens
 * the activity's detail.
 */
@Route(path = "/hd/hudong")
public class HuDongFragment extends DefaultRecyclerviewFragment implements HuDongContract.View {

    @Inject
    HuDongPresenter mPresenter;

    /**
     * Null with no arguments or no "ResUnitID" key.
     */
    private String resUnitId() {
        return getArguments() == null ? null : getArguments().getString("ResUnitID");
    }

    @Override
    protected void refresh(int page) {
        // A refresh ignores the page number and starts at offset "0".
        loadPage(true, "0");
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        // The offset is the count already shown, so 15 rows send "15".
        loadPage(false, currentCount + "");
    }

    private void loadPage(boolean isRefresh, String dtop) {
        // TextUtils.isEmpty treats null and "" alike, so an empty ID also lists every activity.
        if (TextUtils.isEmpty(resUnitId())) {
            mPresenter.getHudongList(isRefresh, dtop);
        } else {
            mPresenter.getHudongList(resUnitId(), isRefresh, dtop);
        }
    }

    @Override
    public void getHudongList(boolean isrefresh, List<HudongModel> list) {
        // A null list goes to the base class as a failure; an empty list counts as a success. No
        // message is passed either way.
        if (isrefresh) {
            refresh(list != null, null, list);
        } else {
            load(list != null, null, list);
        }
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new BaseAdapter<HudongModel>() {
            @Override
            protected ItemConverter<HudongModel> createItemConverter(int viewType) {
                return new ItemConverter<HudongModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.subscription_item_text;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, HudongModel item) {
                        holder.setText(R.id.subscription_item_title, item.getActivityName())
                                .setText(R.id.subscription_item_sub, item.getActivityTime());
                    }
                };
            }
        };
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the item's ID goes to the detail screen, which loads the rest itself.
        SubscriptionNavigation.HdDetailActivity(((HudongModel) adapter.getItem(position)).getID());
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
