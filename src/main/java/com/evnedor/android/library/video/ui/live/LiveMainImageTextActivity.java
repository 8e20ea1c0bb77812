/*
 * Shows an image-text live inside a plain container screen, with no presenter or loading of its
 * own, by hosting the fragment routed at "/video/live/detailf". The channel model from the "model"
 * extra gives both the toolbar title and the ID passed to that fragment. Without that extra, the
 * "ID" extra and a fixed default title are used instead.
 */
package com.evnedor.android.library.video.ui.live;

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
 * An image-text live on its own screen.
 */
@Route(path = "/video/live/main/imagetext")
public class LiveMainImageTextActivity extends StatusToolbarActivity {

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
    }

    /**
     * No presenters of its own.
     */
    @Override
    protected List<IPresenter> getIPresenters() {
        return null;
    }

    @Override
    protected int contentLayoutResId() {
        // The layout providing video_container, which the fragment fills.
        return R.layout.video_activity_container;
    }

    /**
     * Left empty: this screen starts no request that could be repeated.
     */
    @Override
    protected void retry() {
    }

    @Override
    protected void initView() {
        super.initView();
        // When this extra is missing, the title falls back to the fixed text and the ID is taken
        // from the "ID" extra.
        LiveChannelModel model = getIntent().getParcelableExtra("model");
        toolbar().setTitle(model == null ? "图文直播" : model.getLiveChannelName());
        // Shown at once, since the content is the fragment rather than data loaded here.
        mStatusLayoutManager.showContent();
        // ARouter's navigation() returns an instance for a fragment route, with the ID put into
        // its arguments.
        Fragment fragment = (Fragment) com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/video/live/detailf")
                .withString("ID", model == null ? getIntent().getStringExtra("ID") : model.getID()).navigation();
        // replace() removes whatever the container held, so one detail fragment is attached.
        getSupportFragmentManager().beginTransaction().replace(R.id.video_container, fragment).commit();
    }
}
