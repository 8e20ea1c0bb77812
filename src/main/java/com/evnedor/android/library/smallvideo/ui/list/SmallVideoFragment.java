/*
 * Shows the small videos of one unit page by page and marks the ones this device has praised.
 * refresh and loadMore both go through request, which uses the index query for unit "0" and the
 * per-unit query for any other unit, and sends the number of items already shown as the offset.
 * The presenter answers in getVideoList, which sets each item's praise flag from the local
 * ModelStatus rows before it hands the page to the base fragment's refresh or load. A tap sends
 * the loaded list and the tapped position to the detail screen.
 */
package com.evnedor.android.library.smallvideo.ui.list;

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
import com.evnedor.android.library.smallvideo.DaggerSmallVideoDagger;
import com.evnedor.android.library.smallvideo.db.SmallVideoModel;
import com.evnedor.android.library.smallvideo.db.SmallCommentModel;
import com.evnedor.android.library.smallvideo.ui.SmallVideoNavigation;
import com.evnedor.android.library.database.DB;
import com.evnedor.android.library.model.db.ModelStatusDao;
import com.evnedor.android.library.model.models.ModelStatus;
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
 * Small videos of a unit ("0": all), page by page; the ones this device praised are marked from
 * the local status rows. A video opens the detail pager at its place.
 */
@Route(path = "/smallvideo/list")
public class SmallVideoFragment extends DefaultRecyclerviewFragment implements SmallVideoContract.View {

    /**
     * Filled by inject below; its answers come back through getVideoList.
     */
    @Inject
    SmallVideoPresenter mPresenter;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // The AsynCallModule is built with this fragment, which ties the presenter's calls to this
        // view.
        DaggerSmallVideoDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }
    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mPresenter);
    }

    protected String resUnitID() {
        // Both missing arguments and a missing key fall back to "0", the value request treats as
        // all units.
        return getArguments() == null ? "0" : getArguments().getString("ResUnitID", "0");
    }

    private void request(boolean isRefresh, int currentCount) {
        // For example, with no arguments the unit is "0" and the index query runs; with
        // "ResUnitID" set to "12" the per-unit query runs.
        if ("0".equals(resUnitID())) {
            mPresenter.getVideoListIndex(isRefresh, resUnitID(), String.valueOf(currentCount));
        } else {
            mPresenter.getVideoList(isRefresh, resUnitID(), String.valueOf(currentCount));
        }
    }

    @Override
    protected int page() {
        return Resource.API.PAGE;
    }

    @Override
    protected void refresh(int page) {
        // The page number is ignored: a refresh always asks again from offset 0.
        request(true, 0);
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        // The offset is the count already loaded, so with 20 rows shown the next request sends
        // "20".
        request(false, currentCount);
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new BaseAdapter<SmallVideoModel>() {
            @Override
            protected ItemConverter<SmallVideoModel> createItemConverter(int viewType) {
                return new ItemConverter<SmallVideoModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.video_item;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, SmallVideoModel item) {
                        GlideHelper.load((android.widget.ImageView) holder.getView(R.id.video_image), item.getPicUrl());
                        // A praised item reads "已赞 " plus its count and any other item reads "赞 "
                        // plus its count, so a praised video with 5 points shows "已赞 5".
                        holder.setText(R.id.video_title, item.getVideoName()).setText(R.id.video_des, (item.isZan() ? "已赞 " : "赞 ") + item.getGoodPoint());
                    }
                };
            }
        };
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        // Returning null leaves this grid without dividers, unlike the subscription lists.
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The full loaded list goes with the position rather than the single item.
        SmallVideoNavigation.SmallVideoDetailActivity(adapter.getData(), position);
    }

    @Override
    public void getVideoList(boolean isRefresh, List<SmallVideoModel> data) {
        if (data != null) {
            // One DAO lookup serves the whole page.
            ModelStatusDao dao = (ModelStatusDao) DB.getInstance().getConmon().getDao(ModelStatusDao.class);
            for (SmallVideoModel item : data) {
                // The key comes from SmallVideoDetailActivity.praiseKey, so it matches the rows
                // that screen writes; unique() yields one row or null.
                ModelStatus status = dao.queryBuilder().where(ModelStatusDao.Properties.Key.eq(
                        com.evnedor.android.library.smallvideo.ui.detail.SmallVideoDetailActivity.praiseKey(item.getID()))).unique();
                // An item counts as praised only when a row exists and its status is 1; a missing
                // row or any other status clears the flag.
                item.setZan(status != null && status.getStatus() == 1);
            }
        }
        // A null page goes to the base class with the success flag false. An empty but non-null
        // list counts as a success.
        if (isRefresh) {
            refresh(data != null, "", data);
        } else {
            load(data != null, "", data);
        }
    }
}
