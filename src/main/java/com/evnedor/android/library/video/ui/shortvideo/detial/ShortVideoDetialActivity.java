/*
 * Plays a list of short videos one at a time. It starts at the position passed in the intent
 * together with the list itself. Each show() replaces the player fragment with one built for the
 * current video, sets the title, and makes the author name open that author's video list. The
 * toolbar's right button steps to the next video and stops at the last one. Nothing is fetched
 * here: the whole list comes from the screen that opened this one.
 */
package com.evnedor.android.library.video.ui.shortvideo.detial;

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
 * Short videos one at a time from the given place: the player of the video and its author; the
 * author opens their list.
 */
@Route(path = "/video/shortvideo/detial")
public class ShortVideoDetialActivity extends StatusToolbarActivity implements ShortVideoDetialContract.View {

    @Inject
    ShortVideoDetialPresenter mShortVideoDetialPresenter;
    /**
     * The videos passed in under "list"; read once in initView and never reloaded.
     */
    protected List<ShortVideoModel> mList;
    /**
     * Index into mList of the video on screen; starts at the intent's "position" (default 0) and
     * only grows, by one per tap of the right button.
     */
    protected int mPosition;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerVideoDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }
    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mShortVideoDetialPresenter);
    }

    @Override
    protected int contentLayoutResId() {
        return R.layout.video_activity_details;
    }

    @Override
    protected void retry() {
    }

    @Override
    protected void initView() {
        super.initView();
        // Both values come from the opener's ARouter extras under these keys; the list screens
        // send their adapter's data and the tapped position.
        mList = getIntent().getParcelableArrayListExtra("list");
        mPosition = getIntent().getIntExtra("position", 0);
        // No request is made, so the status layout goes straight to content.
        mStatusLayoutManager.showContent();
        toolbar().setRightText("下一个");
        toolbar().setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps the index inside the list: with 3 videos at position 2, 2 + 1 < 3 is false
                // and the tap does nothing.
                if (mPosition + 1 < mList.size()) {
                    mPosition++;
                    show();
                }
            }
        });
        // Shows the starting video; mList and mPosition must already be set above.
        show();
    }

    protected void show() {
        final ShortVideoModel item = mList.get(mPosition);
        toolbar().setTitle(item.getTitle());
        // replace rather than add, so each step leaves a single player in the player container
        // instead of stacking them.
        getSupportFragmentManager().beginTransaction().replace(R.id.video_player,
                VideoNavigation.player(PlayerModel.Builder.newBuilder(1).setTitle(item.getTitle()).addUrls(item.getVideoUrl()).build())).commit();
        TextView author = (TextView) findViewById(R.id.video_des);
        author.setText(item.getUserName());
        // The listener captures this item and is set again on every show(), so a tap opens the
        // author of the video now on screen.
        author.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoNavigation.persionVideoList(item.getCreateUserCode());
            }
        });
    }

    @Override
    public void refresh(boolean isSuccess, String message, List data) {
    }

    @Override
    public void load(boolean isSuccess, String message, List data) {
    }
}
