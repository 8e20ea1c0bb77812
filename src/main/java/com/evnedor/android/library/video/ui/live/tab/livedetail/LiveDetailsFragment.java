/*
 * Adds likes and comments to the image-text list it extends, through LiveDetailsPresenter next to
 * the inherited LiveImageTextPresenter. A tap on a row's like view likes that post, and a tap on
 * its comment view opens a dialog whose text is posted as a comment on that post. A successful
 * comment or like on a post reloads the list from page 1. zan() likes the whole live and only
 * shows a toast with the outcome.
 */
package com.evnedor.android.library.video.ui.live.tab.livedetail;

import com.evnedor.android.library.video.ui.live.tab.imagetext.LiveImageTextFragment;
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
 * An image-text live with likes and comments: the like button likes the live, the comment button
 * of a post comments on it.
 */
@Route(path = "/video/live/detailf")
public class LiveDetailsFragment extends LiveImageTextFragment implements LiveDetailsContract.View {

    /**
     * Injected together with the inherited list presenter.
     */
    @Inject
    LiveDetailsPresenter mLiveDetailsPresenter;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Overridden so that inject(this) resolves with this class as its static type; called from
        // the base class, it would target LiveImageTextFragment and leave mLiveDetailsPresenter
        // unset.
        DaggerVideoDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // Returns both presenters, because this override replaces the base list, which held only
        // the list presenter.
        return ListUtil.<IPresenter>arrayList(mLiveImageTextPresenter, mLiveDetailsPresenter);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final LiveImageTextModel item = (LiveImageTextModel) adapter.getItem(position);
        // A click on any other child view of the row is ignored.
        if (view.getId() == R.id.item_layout_zan) {
            mLiveDetailsPresenter.addLiveCommentZan(item);
        } else if (view.getId() == R.id.item_layout_comment) {
            // Each dialog gets a new EditText, which the send button's listener captures.
            final EditText input = new EditText(getContext());
            new android.app.AlertDialog.Builder(getContext()).setTitle("评论").setView(input)
                    .setPositiveButton("发送", new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(android.content.DialogInterface dialog, int which) {
                            // The text is only checked for being empty and is not trimmed, so text
                            // made of spaces alone is still posted.
                            if (!TextUtils.isEmpty(input.getText())) {
                                // The comment goes to the tapped post's ID, not to the live's.
                                mLiveDetailsPresenter.addComment(item.getID(), input.getText().toString());
                            }
                        }
                    }).show();
        }
    }

    @Override
    public void addZan(boolean ret) {
        // This only shows a toast; the list is not reloaded after the live is liked.
        ToastHelper.toastDefault(ret ? "点赞成功" : "点赞失败");
    }

    @Override
    public void addComment(boolean ret) {
        if (ret) {
            refresh(page());
        } else {
            ToastHelper.toastError("评论失败");
        }
    }

    @Override
    public void addLiveCommentZan(boolean ret, LiveImageTextModel item) {
        // item is not used here. A success reloads page 1 and a failure shows nothing.
        if (ret) {
            refresh(page());
        }
    }

    /** Likes the live this fragment shows. */
    public void zan() {
        mLiveDetailsPresenter.addZan(id());
    }
}
