/*
 * Shows a horizontal strip of live channels above a paged programme list, both for one type read
 * from the arguments and both filled through the injected presenter. A refresh asks the presenter
 * for the channel strip and the first programme page, while loading more asks only for further
 * programme pages. Channels come back through tvList, which replaces the strip's data; programme
 * pages go to the list adapter that adapter() builds. A tapped channel opens its live room, and a
 * tapped programme is copied into a VodListModel and opened as a VOD programme's child list.
 */
package com.evnedor.android.library.video.ui.dianbo.tvdianbo;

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
 * TV ("1") or radio ("2"): the channels on top (a channel opens its live room) and the programme
 * list below.
 */
@Route(path = "/video/dianbo/tv")
public class TvDianboFragment extends DefaultRecyclerviewFragment implements TvDianBoContract.View {

    /**
     * Built by the video Dagger component in inject and handed to the base class through
     * getIPresenters.
     */
    @Inject
    TvDianBoPresenter mTvDianBoPresenter;
    /**
     * Created in initView, and tvList writes into it, so channel results must arrive after the
     * view has been set up.
     */
    protected BaseAdapter<LiveChannelModel> mChannelAdapter;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerVideoDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }
    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mTvDianBoPresenter);
    }

    /**
     * Falls back to "1" when there are no arguments and when the bundle has no "type" value, so a
     * route opened without extras shows the TV listing.
     */
    protected String type() {
        return getArguments() == null ? "1" : getArguments().getString("type", "1");
    }

    @Override
    protected int contentLayoutResId() {
        return R.layout.video_fragment_dianbo;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        RecyclerView channels = findViewById(R.id.video_channels);
        channels.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(getContext(), android.support.v7.widget.LinearLayoutManager.HORIZONTAL, false));
        mChannelAdapter = new com.evnedor.android.library.video.ui.tv.tvlive.TVLiveAdapter();
        mChannelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped channel itself; liveMain sends its ID as "data" and the whole
                // model as "model".
                VideoNavigation.liveMain(mChannelAdapter.getItem(position));
            }
        });
        channels.setAdapter(mChannelAdapter);
    }

    @Override
    protected void refresh(int page) {
        // Each refresh reloads the channel strip as well as the programme list with the same type,
        // so both halves always show one listing.
        mTvDianBoPresenter.tvList(type(), "0", "20");
        // true marks a fresh list starting at offset "0"; loadMore sends false and the current
        // item count instead.
        mTvDianBoPresenter.programList(true, String.valueOf(page), "0", type());
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        mTvDianBoPresenter.programList(false, String.valueOf(page), String.valueOf(currentCount), type());
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new BaseAdapter<JiemuModel>() {
            @Override
            protected ItemConverter<JiemuModel> createItemConverter(int viewType) {
                return new ItemConverter<JiemuModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.video_item;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, JiemuModel item) {
                        GlideHelper.load((android.widget.ImageView) holder.getView(R.id.video_image), item.getProgramHornLogo());
                        // The description line is set to empty so that a recycled row never keeps
                        // text from an earlier item.
                        holder.setText(R.id.video_title, item.getProgramName()).setText(R.id.video_des, "");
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
        // The list adapter is the BaseAdapter of JiemuModel built in adapter(), so this cast holds
        // for its rows.
        openProgramme((JiemuModel) adapter.getItem(position));
    }

    @Override
    public void tvList(List<LiveChannelModel> temp) {
        // setNewData replaces the strip's items instead of appending, so after each refresh only
        // the latest channels show.
        mChannelAdapter.setNewData(temp);
    }

    /** A programme of the TV list opens as a VOD programme. */
    protected static void openProgramme(JiemuModel item) {
        // Only these five fields are copied; vodChild then reads VODType, ID and ProgramName back
        // from the new model as separate string extras.
        VodListModel model = new VodListModel();
        model.setID(item.getID());
        model.setProgramName(item.getProgramName());
        model.setProgramLogo(item.getProgramLogo());
        model.setProgramHornLogo(item.getProgramHornLogo());
        model.setVODType(item.getVODType());
        VideoNavigation.vodChild(model);
    }
}
