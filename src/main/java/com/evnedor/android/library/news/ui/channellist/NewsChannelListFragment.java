/*
 * Shows the sub-channels of one parent channel as a list. initView reads parentId from the
 * arguments, and each refresh asks the injected presenter for that parent's channels. The
 * presenter answers through getChannelList, which hands the list to the base class. Tapping a row
 * opens the news list activity for that channel.
 */
package com.evnedor.android.library.news.ui.channellist;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.android.library.resource.Routes;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * The sub-channels of a parent channel (argument parentId); a channel opens its news list.
 */
@Route(path = Routes.News.NEWS_CHANNEL_LIST)
public class NewsChannelListFragment extends DefaultRecyclerviewFragment implements NewsChannelListContract.View {

    @Inject
    protected NewsChannelListPresenter mNewsChannelListPresenter;
    protected String parentId;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Field injection happens here, so mNewsChannelListPresenter is null until this runs;
        // AsynCallModule receives this fragment.
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mNewsChannelListPresenter);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Stays null when the fragment has no arguments, and the presenter then receives null as
        // the parent id.
        parentId = getArguments() == null ? null : getArguments().getString("parentId");
    }

    @Override
    protected void refresh(int page) {
        // The page number is ignored: each refresh reloads the whole channel list.
        mNewsChannelListPresenter.getChannelList(parentId);
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        // No paging: load more is answered at once with true and no data, without a request.
        load(true, null, null);
    }

    @Override
    protected BaseQuickAdapter adapter() {
        // One item converter serves every view type and binds only the channel name into tv_name.
        return new BaseAdapter<ChannelModel>() {
            @Override
            protected ItemConverter<ChannelModel> createItemConverter(int viewType) {
                return new ItemConverter<ChannelModel>() {
                    @Override
                    public int layoutId() {
                        // R here is the framework's R, so this layout and tv_name must exist in
                        // that resource set.
                        return R.layout.news_item_channel;
                    }

                    @Override
                    public void convert(BaseViewHolder helper, int position, ChannelModel item) {
                        helper.setText(R.id.tv_name, item.getChannelName());
                    }
                };
            }
        };
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChannelModel model = (ChannelModel) adapter.getItem(position);
        // Opens the list for the channel's ID under the key "CHID", with the channel name as
        // title.
        ARouter.getInstance().build(Routes.News.NEWS_LIST_ACTIVITY).withString("CHID", model.getID())
                .withString("title", model.getChannelName()).navigation();
    }

    @Override
    public void getChannelList(List<ChannelModel> list) {
        // A null list and an empty one are passed on differently: null gives false, while an empty
        // list gives true with no rows.
        refresh(list != null, null, list);
    }
}
