/*
 * Lists the user's uploads. retry() shows loading and asks the presenter for the list, and the
 * presenter answers through refresh, which picks the error, empty or content state and replaces
 * the adapter data. Tapping a row opens the video's details. Tapping the row's action button asks
 * the presenter to delete that video; the answer comes back through delete(result, model), which
 * drops the model from the adapter or shows an error toast. Pull-to-refresh and load-more are both
 * off, so retry() is the only way the list reloads.
 */
package com.evnedor.android.library.video.ui.video.upload.my;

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
 * The signed-in user's uploads: a row plays, its delete button deletes.
 */
@Route(path = "/video/video/upload/my")
public class MyUploadVideoListActivity extends ToolbarRecyclerViewActivity implements MyUploadVideoListContract.View {

    /**
     * Injected in inject(); used for both loading and deleting.
     */
    @Inject
    MyUploadVideoListPresenter mMyUploadVideoListPresenter;
    /**
     * Built in initView, which must run before refresh or delete touch it.
     */
    protected BaseAdapter<VideoModel> mAdapter;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds the component with an AsynCallModule around this activity, then fills the @Inject
        // fields.
        DaggerVideoDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }
    @Override
    protected List<IPresenter> getIPresenters() {
        // The one presenter, handed to the base class.
        return ListUtil.<IPresenter>arrayList(mMyUploadVideoListPresenter);
    }

    @Override
    protected void initView() {
        super.initView();
        toolbar().setTitle("我的上传");
        // Both gestures are off, so the whole list comes from one getMyUploadVideoList call.
        mSmartRefreshLayout.setEnableLoadMore(false);
        mSmartRefreshLayout.setEnableRefresh(false);
        mAdapter = new BaseAdapter<VideoModel>() {
            @Override
            protected ItemConverter<VideoModel> createItemConverter(int viewType) {
                return new ItemConverter<VideoModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.video_item;
                    }

                    @Override
                    public void convert(BaseViewHolder holder, int position, VideoModel item) {
                        // Each row's cover image is loaded from the model's image URL through
                        // GlideHelper.
                        GlideHelper.load((android.widget.ImageView) holder.getView(R.id.video_image), item.getImgUrl());
                        holder.setText(R.id.video_title, item.getTitle()).setText(R.id.video_des, item.getCreateTime());
                // Registering the action view as a child click target sends its taps to
                // onItemChildClick instead of onItemClick.
                holder.setText(R.id.video_action, "删除").addOnClickListener(R.id.video_action);
                    }
                };
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, so it follows removals made by
                // delete().
                VideoNavigation.videoDetails(mAdapter.getItem(position));
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is not removed here; it goes only when the presenter reports the result
                // through delete().
                mMyUploadVideoListPresenter.delete(mAdapter.getItem(position));
            }
        });
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // The first load uses the same retry() path that the error state uses.
        retry();
    }

    @Override
    protected void retry() {
        // Loading stays shown until the presenter calls refresh.
        mStatusLayoutManager.showLoading();
        mMyUploadVideoListPresenter.getMyUploadVideoList();
    }

    @Override
    public void refresh(boolean isSuccess, String message, List data) {
        // On failure the message is not shown; only the error state is.
        if (!isSuccess) {
            mStatusLayoutManager.showError();
            return;
        }
        // Null and empty both show the empty state; setNewData still runs, so the adapter is
        // cleared either way.
        if (data == null || data.isEmpty()) {
            mStatusLayoutManager.showEmpty();
        } else {
            mStatusLayoutManager.showContent();
        }
        // The raw list from the presenter becomes the adapter's data.
        mAdapter.setNewData(data);
    }

    @Override
    public void load(boolean isSuccess, String message, List data) {
    }

    @Override
    public void delete(boolean result, VideoModel model) {
        if (result) {
            // List.remove(Object) removes the first element equal to the model; the presenter
            // returns the same object that was read from the adapter when the row was clicked.
            mAdapter.getData().remove(model);
            mAdapter.notifyDataSetChanged();
        } else {
            // Reached both on a false answer and on a call error, since the presenter turns errors
            // into false.
            ToastHelper.toastError("删除失败");
        }
    }
}
