/*
 * Lists the comments on one video and lets the user post a new one from the input field in the
 * same layout. The video ID comes from the "ID" argument set by the details screen, and list
 * requests go through the presenter with type "1". The result of a post comes back through
 * addComment: on success the input is cleared and the list reloads from the first page, otherwise
 * an error toast is shown.
 */
package com.evnedor.android.library.video.ui.video.list.details.comment;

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

@Route(path = "/video/video/list/details/comment")
public class HotVideoCommentFragment extends DefaultRecyclerviewFragment implements HotVideoCommentContract.View {

    /**
     * Injected in inject(); serves both the comment list and posting.
     */
    @Inject
    HotVideoCommentPresenter mHotVideoCommentPresenter;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerVideoDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }
    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mHotVideoCommentPresenter);
    }

    @Override
    protected int contentLayoutResId() {
        return R.layout.video_comment_list;
    }

    @Override
    protected void initView(View view, @Nullable Bundle savedInstanceState) {
        super.initView(view, savedInstanceState);
        // Wired after the base view setup, so findViewById can find the send button in the
        // inflated layout.
        findViewById(R.id.video_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leading and trailing spaces are trimmed, and an empty or blank message is never
                // sent.
                String text = ((EditText) findViewById(R.id.video_input)).getText().toString().trim();
                if (!TextUtils.isEmpty(text)) {
                    send(text);
                }
            }
        });
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return null;
    }

    /**
     * Called by the presenter after a post; false covers both a refused post and a failed request.
     */
    public void addComment(boolean isSuccess) {
        if (isSuccess) {
            ((EditText) findViewById(R.id.video_input)).setText("");
            // refresh ignores its argument and always reloads the first page, so the list restarts
            // and can show the new comment.
            refresh(page());
        } else {
            // After a failed post the typed text stays in the input, so the user can try again.
            ToastHelper.toastError("评论失败");
        }
    }

    private String id() {
        // Requires the fragment to have arguments, which the details screen sets; without them
        // this throws a NullPointerException.
        return getArguments().getString("ID");
    }

    protected void send(String text) {
        mHotVideoCommentPresenter.addComment(id(), text);
    }

    @Override
    protected void refresh(int page) {
        // The second value is the comment type "1" and the third is page index "1", which the
        // presenter treats as a refresh.
        mHotVideoCommentPresenter.getHotVideoCommentList(id(), "1", "1");
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        // The page index comes from the rows shown: with page 10 and 10 rows, 10 / 10 + 1 gives
        // page 2. The type stays "1".
        mHotVideoCommentPresenter.getHotVideoCommentList(id(), "1", String.valueOf(currentCount / page + 1));
    }

    @Override
    protected BaseQuickAdapter adapter() {
        // Reuses the live-interaction comment adapter for the CommentsBean rows the presenter
        // returns.
        return new com.evnedor.android.library.video.ui.live.tab.hudong.HudongCommentAdapter();
    }
}
