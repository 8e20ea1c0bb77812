/*
 * Lists the live channels of one type, read once from the "type" argument, using the
 * pull-to-refresh and load-more flow of DefaultRecyclerviewFragment. refresh and loadMore send
 * that type with page counters to LiveChannelPresenter, which picks the request by type and
 * answers into the base list. Rows come from the adapter registered for the type in
 * AdapterProvider, or else from TVLiveAdapter. A tap opens one of two screens, chosen by the row's
 * own live type.
 */
package com.evnedor.android.library.video.ui.live.list.channel;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.model.models.PlayerModel;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.video.DaggerVideoDagger;
import com.evnedor.android.library.video.model.*;
import com.evnedor.android.library.video.ui.VideoNavigation;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.BaseFragment;
import com.lanvelio.android.base.framework.ui.base.avtivity.StatusToolbarActivity;
import com.lanvelio.android.base.framework.ui.base.avtivity.ToolbarRecyclerViewActivity;
import com.lanvelio.android.base.framework.ui.base.common.DefaultRecyclerviewFragment;
import com.lanvelio.android.base.framework.ui.control.toast.ToastHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The live channels of a type ("1" TV, "2" radio, "3" activities, "0" all newest); a TV or radio
 * channel opens its live room, an activity its image-text live.
 */
@Route(path = "/video/live/list/channel")
public class LiveChannelListFragment extends DefaultRecyclerviewFragment {

    /**
     * Filled by inject(); every page request goes through it.
     */
    @Inject
    LiveChannelPresenter mLiveChannelPresenter;
    /**
     * Channel type sent as "type" with each request and used to pick the row adapter; "1" when no
     * argument supplies one.
     */
    protected String type;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Injects with this fragment as the async-call host; until it runs the presenter is null.
        DaggerVideoDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }
    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mLiveChannelPresenter);
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        // Kept if already set, so a value assigned before initView is not overwritten by the
        // arguments.
        if (type == null) {
            // No arguments, a missing key or a null value all give "1".
            type = getArguments() == null ? "1" : getArguments().getString("type", "1");
        }
        // Called after type is set, so base-class setup that reads it, such as adapter(), sees the
        // final value.
        super.initView(view, savedInstanceState);
    }

    @Override
    protected void refresh(int page) {
        // A refresh sends the requested page as top and always "0" as dtop.
        mLiveChannelPresenter.refresh(AsynParams.create("type", type).put("top", String.valueOf(page)).put("dtop", "0"));
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        // Load-more sends the requested page as top and the rows already shown as dtop; e.g. page
        // 2 with 20 rows gives type, top "2", dtop "20".
        mLiveChannelPresenter.loadMore(AsynParams.create("type", type).put("top", String.valueOf(page)).put("dtop", String.valueOf(currentCount)));
    }

    @Override
    protected BaseAdapter adapter() {
        // The adapter registered for this type, built fresh on each call.
        BaseAdapter<LiveChannelModel> adapter = com.evnedor.android.library.video.ui.live.list.channel.adapter.AdapterProvider.get(type);
        // Falls back to TVLiveAdapter for any type with nothing registered.
        return adapter != null ? adapter : new com.evnedor.android.library.video.ui.tv.tvlive.TVLiveAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        // No divider is added between rows.
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter passed in is the one from adapter(), so its items are LiveChannelModel.
        LiveChannelModel item = (LiveChannelModel) adapter.getItem(position);
        // Checks the row's own live type, not the list's type, so one list can open both screens.
        if ("3".equals(item.getLiveType()) || "4".equals(item.getLiveType())) {
            VideoNavigation.LiveDetailsActivity(item);
        } else {
            // Any other live type, null included, opens the live room for the channel.
            VideoNavigation.liveMain(item);
        }
    }
}
