/*
 * Shows a channel's programme list page by page, each row with the programme's name and time span.
 * Tapping a row posts that programme on the default RxBus. refresh and loadMore set the more flag
 * and ask the presenter for a page. The presenter's reply reaches GetProgramList, which reads that
 * flag to replace or append the rows. The channel ID comes from the arguments under "ID".
 */
package com.evnedor.android.library.video.ui.live.tab.programme;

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
 * The schedule of a live channel; picking a programme tells the live room to show it.
 */
@Route(path = "/video/live/programme")
public class LiveProgrammeFragment extends DefaultRecyclerviewFragment implements LiveProgrammeContract.View {

    /**
     * Filled by the Dagger component in inject and handed to the base class through
     * getIPresenters.
     */
    @Inject
    LiveProgrammePresenter mLiveProgrammePresenter;
    /** Whether the request under way is a next page, which is appended. */
    private boolean more;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerVideoDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }
    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mLiveProgrammePresenter);
    }

    @Override
    protected void refresh(int page) {
        // Cleared before the request so the reply replaces the list. There is one flag, so a reply
        // is applied the way of whichever of refresh or loadMore ran last.
        more = false;
        // Page index "1" with page as its size, restarting from the top.
        mLiveProgrammePresenter.GetProgramList(getArguments().getString("ID"), "1", String.valueOf(page));
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        more = true;
        // page is the size, and the next index is currentCount / page + 1: a size of 20 with 40
        // rows shown asks for page "3". A size of zero would make the division throw.
        mLiveProgrammePresenter.GetProgramList(getArguments().getString("ID"), String.valueOf(currentCount / page + 1), String.valueOf(page));
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new BaseAdapter<LiveProgramModel>() {
            @Override
            protected ItemConverter<LiveProgramModel> createItemConverter(int viewType) {
                return new ItemConverter<LiveProgramModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.video_item;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, LiveProgramModel item) {
                        // No image URL is given for programme rows; the cast chooses the String
                        // overload of load.
                        GlideHelper.load((android.widget.ImageView) holder.getView(R.id.video_image), (String) null);
                        // The description reads the begin time, a spaced dash, then the end time.
                        holder.setText(R.id.video_title, item.getProgramName()).setText(R.id.video_des, item.getBeginTime() + " - " + item.getEndTime());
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
        // Any subscriber to ChangeCurrentLiveProgramme on the default bus receives the tapped
        // programme; this fragment does not switch it itself.
        com.lanvelio.android.base.framework.rx.RxBus.getDefault().post(
                new com.evnedor.android.library.video.event.Event.ChangeCurrentLiveProgramme((LiveProgramModel) adapter.getItem(position)));
    }

    @Override
    public void GetProgramList(boolean IsSuccessful, String code, String message, List<LiveProgramModel> Models) {
        // A failed reply goes the same way, with the presenter's message and a null list.
        if (more) {
            load(IsSuccessful, message, Models);
        } else {
            refresh(IsSuccessful, message, Models);
        }
    }
}
