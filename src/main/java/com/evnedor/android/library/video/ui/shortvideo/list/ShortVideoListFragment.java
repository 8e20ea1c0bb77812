/*
 * Lists the short videos of one node and, on a tap, opens the detail screen with the whole loaded
 * list and the tapped position. A refresh asks the presenter using the ID, NodeId and gxdm
 * arguments, and the presenter answers through the contract's refresh. Load-more fetches nothing
 * and reports an empty result at once, so the list is a single page. Each row shows the cover
 * image, the title and the author name.
 */
package com.evnedor.android.library.video.ui.shortvideo.list;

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
 * The short videos of a node; a video opens the swipe-through detail at its place.
 */
@Route(path = "/video/shortvideo/list")
public class ShortVideoListFragment extends DefaultRecyclerviewFragment implements ShortVideoListContract.View {

    @Inject
    ShortVideoListPresenter mShortVideoListPresenter;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerVideoDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }
    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mShortVideoListPresenter);
    }

    /**
     * Returns "0" both when the fragment has no arguments and when the key is missing, so the
     * request always gets three values.
     */
    private String arg(String key) {
        return getArguments() == null ? "0" : getArguments().getString(key, "0");
    }

    @Override
    protected void refresh(int page) {
        // The page number is ignored: every refresh requests the whole list for the three
        // arguments.
        mShortVideoListPresenter.getData(arg("ID"), arg("NodeId"), arg("gxdm"));
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        // Makes no request and reports a successful load with no data at once.
        load(true, "", null);
    }

    @Override
    protected BaseQuickAdapter adapter() {
        // Rows use the same video_item layout and bindings as the author video list.
        return new BaseAdapter<ShortVideoModel>() {
            @Override
            protected ItemConverter<ShortVideoModel> createItemConverter(int viewType) {
                return new ItemConverter<ShortVideoModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.video_item;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, ShortVideoModel item) {
                        GlideHelper.load((android.widget.ImageView) holder.getView(R.id.video_image), item.getImgUrl());
                        holder.setText(R.id.video_title, item.getTitle()).setText(R.id.video_des, item.getUserName());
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
    @SuppressWarnings("unchecked")
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The adapter's data is copied into an ArrayList because withParcelableArrayList takes
        // that type; the detail screen reads it back under "list" and "position", so the position
        // indexes the same list.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/video/shortvideo/detial").withInt("position", position)
                .withParcelableArrayList("list", new ArrayList<ShortVideoModel>(adapter.getData())).navigation();
    }
}
