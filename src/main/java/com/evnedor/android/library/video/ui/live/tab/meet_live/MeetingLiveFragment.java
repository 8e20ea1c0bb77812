/*
 * Lists the posts of a meeting live page by page and lets the user like a post or add a comment to
 * it. Paging requests go from refresh and loadMore to the presenter, and its reply comes back
 * through setData. Replies to likes and comments come back through the methods of the same names
 * and, on success, reload the list from its first page. The live's ID comes from the fragment
 * arguments, and the Dagger component fills the presenter in inject.
 */
package com.evnedor.android.library.video.ui.live.tab.meet_live;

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
 * A meeting live: its posts page by page, likes of comments and comments.
 */
@Route(path = "/video/live/imagetext2")
public class MeetingLiveFragment extends DefaultRecyclerviewFragment implements MeetingLiveContract.View {

    @Inject
    MeetingLivePresenter mMeetingLivePresenter;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerVideoDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }
    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mMeetingLivePresenter);
    }

    /**
     * The live ID from the arguments under "ID"; the fragment has to be created with that
     * argument.
     */
    protected String id() {
        return getArguments().getString("ID");
    }

    @Override
    protected void refresh(int page) {
        // Asks for page index "1" with page as its size, so a refresh always restarts from the
        // top.
        mMeetingLivePresenter.getLiveContent(true, id(), "1", String.valueOf(page), AccountHelper.getInstance().getUserId(), false);
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        // Here page is the page size, and the next index is currentCount / page + 1: with a size
        // of 10 and 20 rows shown, page "3" is asked for. The size has to be above zero or the
        // division throws.
        mMeetingLivePresenter.getLiveContent(false, id(), String.valueOf(currentCount / page + 1), String.valueOf(page),
                AccountHelper.getInstance().getUserId(), false);
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new MeetLiveAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Items of MeetLiveAdapter are taken to be LiveResultBean; the variable is final so the
        // dialog listener below can capture it.
        final LiveContentModel2.LiveResultBean item = (LiveContentModel2.LiveResultBean) adapter.getItem(position);
        if (view.getId() == R.id.iv_zan) {
            // A like is sent without a login check; the reply comes back through like with the
            // same position.
            mMeetingLivePresenter.like(item.getID(), position);
        } else if (view.getId() == R.id.iv_comment) {
            // Commenting needs a login: without one the login flow opens and no dialog is shown.
            if (!AccountHelper.getInstance().isLogin()) {
                AccountHelper.accountLogin();
                return;
            }
            final EditText input = new EditText(getContext());
            new android.app.AlertDialog.Builder(getContext()).setTitle("评论").setView(input)
                    .setPositiveButton("发送", new android.content.DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(android.content.DialogInterface dialog, int which) {
                            // Sends the typed text as it stands, empty or not, with the post's ID
                            // as ContentId, this live's ID and the device model; the other keys
                            // are fixed values.
                            mMeetingLivePresenter.addComment(AsynParams.create("userGUID", AccountHelper.getInstance().getUserId())
                                    .put("liveType", "1").put("parentID", "0").put("IP", "").put("commentContent", input.getText().toString())
                                    .put("hostCommentId", "0").put("Address", "").put("PhoneModel", android.os.Build.MODEL)
                                    .put("ContentId", item.getID()).put("liveId", id()));
                        }
                    }).show();
        }
    }

    @Override
    public void setData(boolean isRefresh, LiveContentModel2 data) {
        // A null reply counts as a failed request and hands a null list on.
        List list = data == null ? null : data.getLiveResult();
        // The flag from the presenter decides whether the rows replace the list or are appended.
        if (isRefresh) {
            refresh(data != null, "", list);
        } else {
            load(data != null, "", list);
        }
    }

    @Override
    public void like(boolean isSuccess, String msg, int positon, int status) {
        // The message is shown whatever the outcome; only a success with status 1 reloads the
        // list.
        ToastHelper.toastDefault(msg);
        if (isSuccess && status == 1) {
            // page() goes in as the page size, so the list restarts from its first page.
            refresh(page());
        }
    }

    @Override
    public void addComment(boolean isSuccess) {
        // A successful comment reloads from the first page; a failure only shows the error toast.
        if (isSuccess) {
            refresh(page());
        } else {
            ToastHelper.toastError("评论失败");
        }
    }
}
