/*
 * Shows one 问计 item, chosen by the "id" extra. initView stacks the detail, unit-reply and
 * netizen-comment sections in one container and wires the like, send and more actions. retry()
 * asks the presenter for the item and for the first page of comments, and the View callbacks below
 * fill the sections when answers arrive. inject() fills the presenter field that every request
 * here goes through, and comment paging uses the number of comments already shown as its offset.
 */
package com.evnedor.android.library.wenzheng.ui.wenji;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.wenzheng.DaggerWenZhengDagger;
import com.evnedor.android.library.wenzheng.db.WenZhengAuthorRetyModel;
import com.evnedor.android.library.wenzheng.db.WenZhengCommentModel;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.evnedor.android.library.wenzheng.ui.common.component.AuthorReplyComponent;
import com.evnedor.android.library.wenzheng.ui.common.component.DetialComponent;
import com.evnedor.android.library.wenzheng.ui.common.component.NetizenReplyComponent;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.StatusToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.toast.ToastHelper;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 问计详情 (extra "id"): the item, the units' replies, the netizens' comments (likeable, more on
 * demand) and a comment box.
 */
@Route(path = "/wenji/details")
public class WenjiDeatailsActivity extends StatusToolbarActivity implements WenjiDetailsContract.View {

    @Inject
    protected WenjiDetailsPresenter mWenjiDetailsPresenter;

    private String id;
    private DetialComponent mDetialComponent;
    private LinearLayout mReplyContainer;
    private NetizenReplyComponent mNetizenReplyComponent;
    private EditText mCommentEt;

    @Override
    protected int contentLayoutResId() {
        return R.layout.wenzheng_activity_detial;
    }

    @Override
    protected void initView() {
        toolbar().setTitle("问计详情");
        // Read here, before any request; retry, send and more all pass this id.
        id = getIntent().getStringExtra("id");
        LinearLayout container = findViewById(R.id.wenzheng_container);
        mDetialComponent = new DetialComponent(this);
        container.addView(mDetialComponent);
        // Holds one AuthorReplyComponent per unit reply; it is added between the detail and the
        // comments so it appears in that order.
        mReplyContainer = new LinearLayout(this);
        mReplyContainer.setOrientation(LinearLayout.VERTICAL);
        container.addView(mReplyContainer);
        mNetizenReplyComponent = new NetizenReplyComponent(this);
        container.addView(mNetizenReplyComponent);
        mNetizenReplyComponent.setListener(new NetizenReplyComponent.OnItemChildClickListener() {
            @Override
            public void zan(BaseQuickAdapter adapter, int position) {
                WenZhengCommentModel model = (WenZhengCommentModel) adapter.getItem(position);
                // A comment already liked sends no request, so a row is not liked twice from here.
                if (model != null && !model.isZan()) {
                    mWenjiDetailsPresenter.addZan(model.getID(), position);
                }
            }
        });
        mCommentEt = findViewById(R.id.wenzheng_et_comment);
        findViewById(R.id.wenzheng_tv_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A user who is not signed in is sent to log in and the typed text stays; text
                // that is empty after trimming sends nothing.
                if (!AccountHelper.getInstance().isLogin()) {
                    AccountHelper.accountLogin();
                } else if (!TextUtils.isEmpty(mCommentEt.getText().toString().trim())) {
                    mWenjiDetailsPresenter.insertContent(mCommentEt.getText().toString().trim(), id, AccountHelper.getInstance().getUserId());
                }
            }
        });
        findViewById(R.id.wenzheng_tv_follow).setVisibility(View.GONE);
        findViewById(R.id.wenzheng_tv_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offset is the number of comments already shown: with 10 loaded, the next
                // page starts at 10.
                mWenjiDetailsPresenter.getWenZhengDetialComment(id, Resource.API.PAGE + "", mNetizenReplyComponent.getDataSize() + "");
            }
        });
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        retry();
    }

    @Override
    protected void retry() {
        // The loading state stays until getWenZhengDetial answers; the comment request starts at
        // the same time from offset "0".
        mStatusLayoutManager.showLoading();
        mWenjiDetailsPresenter.getWenZhengDetial(id, AccountHelper.getInstance().getUserId());
        mWenjiDetailsPresenter.getWenZhengDetialComment(id, Resource.API.PAGE + "", "0");
    }

    @Override
    public void getWenZhengDetial(WenZhengInforModel model) {
        // A null item shows the error state, from which retry can run again.
        if (model == null) {
            mStatusLayoutManager.showError();
            return;
        }
        mStatusLayoutManager.showContent();
        mDetialComponent.setNewData(model);
        // Cleared first so that a second retry does not duplicate the replies.
        mReplyContainer.removeAllViews();
        if (model.getTabList() != null) {
            for (int i = 0; i < model.getTabList().size(); i++) {
                WenZhengAuthorRetyModel reply = model.getTabList().get(i);
                AuthorReplyComponent component = new AuthorReplyComponent(this);
                // Each reply is passed with its index in the list and its unit name.
                component.setNewData(reply, i, reply.getReplyDepartName());
                mReplyContainer.addView(component);
            }
        }
    }

    @Override
    public void refreshComment(List<WenZhengCommentModel> models) {
        // A null list is replaced by an empty one, so the section clears instead of keeping stale
        // comments.
        mNetizenReplyComponent.setNewData(models == null ? new ArrayList<WenZhengCommentModel>() : models);
    }

    @Override
    public void loadmoreComment(List<WenZhengCommentModel> models) {
        // A null page leaves the comments already loaded unchanged.
        if (models != null) {
            mNetizenReplyComponent.setMoreData(models);
        }
    }

    @Override
    public void addZan(boolean isReq, boolean result, int position) {
        if (result) {
            // Only the row at position is marked liked; on failure the row stays as it was and an
            // error toast shows.
            mNetizenReplyComponent.setZan(position, true);
        } else {
            ToastHelper.toastError("点赞失败");
        }
    }

    @Override
    public void insertContent(boolean isReq, boolean result, String msg) {
        if (result) {
            // On success the box is cleared and comments reload from offset "0" so the new comment
            // appears.
            mCommentEt.setText("");
            ToastHelper.toastSucceed("评论成功");
            mWenjiDetailsPresenter.getWenZhengDetialComment(id, Resource.API.PAGE + "", "0");
        } else {
            ToastHelper.toastError(TextUtils.isEmpty(msg) ? "评论失败" : msg);
        }
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // Hands the presenter to the base activity.
        return ListUtil.arrayList(mWenjiDetailsPresenter);
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Builds the Dagger component from the application component and an AsynCallModule bound
        // to this activity, then fills the @Inject presenter field.
        DaggerWenZhengDagger.builder()
                .applicationComponent(applicationComponent)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }
}
