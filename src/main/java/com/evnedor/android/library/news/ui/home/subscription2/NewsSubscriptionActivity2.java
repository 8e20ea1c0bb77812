/*
 * Edits the channel subscription. The subscribed list comes from the JSON "channels" extra, and
 * the full channel list comes from the presenter's getAllMultiChannelList, flattened from each
 * parent's child channels. Each row shows a tick or a plus depending on whether the channel is in
 * mSubscribed, and a tap toggles it and redraws all rows. The toolbar action calls save, which
 * stores the joined order in SP and posts a SubscriptionUpdateEvent on RxBus, then closes the
 * screen. Leaving any other way stores nothing.
 */
package com.evnedor.android.library.news.ui.home.subscription2;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.evnedor.android.library.news.event.SubscriptionUpdateEvent;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.android.library.news.model.ParentChannelModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.rx.RxBus;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarRecyclerViewActivity;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.ListUtil;
import com.lanvelio.android.base.framework.uitl.SP;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The channel subscription editor: every channel, the subscribed ones ticked in their order. A
 * tap adds a channel at the end or removes it; "完成" keeps the order (SP NewsSubscription_sort)
 * and hands it to the news home.
 */
@Route(path = NewsNavigation.SUBSCRIPTION)
public class NewsSubscriptionActivity2 extends ToolbarRecyclerViewActivity implements NewsSubscription2Contract.View {

    @Inject
    protected NewsSubscription2Presenter mNewsSubscription2Presenter;
    /**
     * Kept in subscription order; toggle appends new channels at the end, and save writes them in
     * this order.
     */
    protected List<ChannelModel> mSubscribed;
    protected BaseAdapter<ChannelModel> mAdapter;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mNewsSubscription2Presenter);
    }

    @Override
    protected void initView() {
        super.initView();
        String channels = getIntent().getStringExtra("channels");
        // A missing extra starts with an empty list; a present extra must be a JSON array of
        // ChannelModel.
        mSubscribed = channels == null ? new ArrayList<ChannelModel>() : JSON.parseArray(channels, ChannelModel.class);
        toolbar().setTitle("频道订阅");
        toolbar().setRightText("完成");
        toolbar().setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
                finish();
            }
        });
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mAdapter = new BaseAdapter<ChannelModel>() {
            @Override
            protected ItemConverter<ChannelModel> createItemConverter(int viewType) {
                return new ItemConverter<ChannelModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.news_item_channel;
                    }

                    @Override
                    public void convert(BaseViewHolder helper, int position, ChannelModel item) {
                        // Membership here is decided by
                        // Subscription2Utils.listContainChannelModel, and the row text is the mark
                        // followed by the channel name.
                        boolean on = Subscription2Utils.listContainChannelModel(mSubscribed, item);
                        helper.setText(R.id.tv_name, (on ? "✓ " : "+ ") + item.getChannelName());
                    }
                };
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toggle(mAdapter.getItem(position));
                // Redraws every row so the tapped row's mark reflects the updated mSubscribed.
                adapter.notifyDataSetChanged();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        retry();
    }

    @Override
    protected void retry() {
        mStatusLayoutManager.showLoading();
        mNewsSubscription2Presenter.getAllMultiChannelList();
    }

    protected void toggle(ChannelModel model) {
        // Matches on a non-null, equal ID. Returning right after the remove ends the for-each loop
        // before it advances, which would otherwise throw ConcurrentModificationException. A
        // subscribed entry with a null ID never matches, so tapping that channel appends it again.
        for (ChannelModel subscribed : mSubscribed) {
            if (subscribed.getID() != null && subscribed.getID().equals(model.getID())) {
                mSubscribed.remove(subscribed);
                return;
            }
        }
        mSubscribed.add(model);
    }

    protected void save() {
        // For channels A, B and C this builds "a@b@c", where each part is
        // channelModelTramsforStr's output; an empty subscription stores an empty string.
        StringBuilder sort = new StringBuilder();
        for (ChannelModel model : mSubscribed) {
            if (sort.length() > 0) sort.append('@');
            sort.append(Subscription2Utils.channelModelTramsforStr(model));
        }
        // apply() queues the preference write without blocking the click handler.
        SP.getDefault().edit().putString("NewsSubscription_sort", sort.toString()).apply();
        RxBus.getDefault().post(new SubscriptionUpdateEvent(mSubscribed));
    }

    @Override
    public void getAllMultiChannelList(boolean isSuccess, List<ParentChannelModel> models) {
        // On failure the method returns early, so the adapter keeps whatever it held and no
        // channels are added.
        if (!isSuccess) {
            mStatusLayoutManager.showError();
            return;
        }
        List<ChannelModel> all = new ArrayList<>();
        // Joins every parent's child channels in parent order; a parent with a null list adds
        // nothing, and parents are never rows themselves.
        for (ParentChannelModel parent : models) {
            if (parent.getChanneljuniorList() != null) all.addAll(parent.getChanneljuniorList());
        }
        mAdapter.setNewData(all);
        mStatusLayoutManager.showContent();
    }
}
