/*
 * Shows one question above a paged comment list, with an input box at the bottom for new comments.
 * afterInitView reads the question from the intent, fills the header and reports a share through
 * the presenter before handing over to the base class. Sending and item-child taps both require
 * login: a user who is not logged in is sent to the login route and the action stops. Comment list
 * replies arrive in getPoliticsDetailsCommentList and are routed to the base refresh or load by
 * isRefresh. A sent comment clears the box and reloads from the base page.
 */
package com.evnedor.android.library.modules.ui.affairs.module.details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.modules.ui.DaggerModulesDagger;
import com.evnedor.android.library.resource.Routes;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.common.DefaultToolbarRecyclerviewActivity;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.ui.control.toast.ToastHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lanvelio.android.base.framework.uitl.ListUtil;
import com.lanvelio.android.base.framework.uitl.NumberUtil;

import java.util.List;

import javax.inject.Inject;

import com.evnedor.android.library.modules.model.PoliticsCommentModel;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;

/**
 * A question to the government: its text, the department's reply, and the users' comments.
 */
@Route(path = "/modules/wenzheng/details")
public class WenZhengQustionDetailsActivity extends DefaultToolbarRecyclerviewActivity implements WenZhengQustionDetailsContract.View {

    /**
     * Filled by inject and reached from every request made on this screen.
     */
    @Inject
    protected WenZhengQustionDetailsPresenter mWenZhengQustionDetailsPresenter;

    /**
     * Set once in afterInitView from the intent. refresh, loadMore and send all read its ID.
     */
    protected PoliticsInfoModel model;

    protected View header;
    /**
     * Looked up in initView and cleared after a successful send.
     */
    protected EditText etComment;

    @Override
    protected int contentLayoutResId() {
        // This layout must contain the input box and the send view found in initView.
        return R.layout.modules_activity_comment_list;
    }

    @Override
    protected void inject(ApplicationComponent component) {
        DaggerModulesDagger.builder()
                .applicationComponent(component)
                .asynCallModule(new AsynCallModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new DividerItemDecoration(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Inflated unattached, with the recycler view as parent for its layout params, then set as
        // the adapter header.
        header = LayoutInflater.from(this).inflate(R.layout.modules_header_details, mRecyclerView, false);
        mAdapter.setHeaderView(header);
        etComment = findViewById(R.id.modules_et_comment);
        // Clicks go through the framework's onSafeClick listener, not a raw click listener.
        ViewListen.setClick(findViewById(R.id.modules_tv_send), new OnClickListener() {
            @Override
            protected void onSafeClick(View view) {
                // Login is checked first, so a user who is not logged in never reaches the
                // empty-text check.
                if (!AccountHelper.getInstance().isLogin()) {
                    navigation(Routes.Account.LOGIN).navigation();
                    return;
                }
                // Trims the text, so whitespace alone counts as empty and gives the empty-comment
                // toast.
                String content = etComment.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastHelper.toastDefault(getString(R.string.modules_comment_empty));
                    return;
                }
                send(content);
            }
        });
        // A child view tap also requires login. The item is then passed to itemChildClick, which
        // does nothing here.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (!AccountHelper.getInstance().isLogin()) {
                    navigation(Routes.Account.LOGIN).navigation();
                    return;
                }
                itemChildClick(view, adapter.getItem(position));
            }
        });
    }

    /**
     * Hides the view when the text is null or empty, so fields that are absent leave no blank row.
     */
    protected void setHeaderText(int id, CharSequence text) {
        TextView view = header.findViewById(id);
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Called with the presenter's send result. On success it clears the box, shows a toast and
     * reloads the first page so the new comment can appear. On failure only an error toast is
     * shown.
     */
    protected void sent(boolean success) {
        if (success) {
            etComment.setText(null);
            ToastHelper.toastSucceed(getString(R.string.modules_comment_succeed));
            // Reloads through this class's refresh with the base page value, which sends a current
            // count of "0".
            refresh(page());
        } else {
            ToastHelper.toastError(getString(R.string.modules_failed));
        }
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mWenZhengQustionDetailsPresenter);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // Requires a parcelable "model" extra. The lines below dereference it without a null
        // check.
        model = getIntent().getParcelableExtra("model");
        toolbar().setTitle(getString(R.string.modules_wenzheng_details));
        setHeaderText(R.id.modules_tv_title, model.getPoliticsTitle());
        // The name shows the anonymous label when IsNoName is exactly "True"; any other value
        // shows the real name.
        setHeaderText(R.id.modules_tv_name, "True".equals(model.getIsNoName()) ? getString(R.string.modules_anonymous) : model.getUserRealName());
        setHeaderText(R.id.modules_tv_time, model.getCreateTime());
        setHeaderText(R.id.modules_tv_content, model.getPoliticsContent());
        // When the reply is empty, null is passed and the reply view is hidden. Otherwise the
        // department and reply fill the format string.
        setHeaderText(R.id.modules_tv_reply, TextUtils.isEmpty(model.getReply()) ? null
                : getString(R.string.modules_reply_of, model.getReplyDepartment(), model.getReply()));
        // Reported on every opening of this screen, before the list request.
        mWenZhengQustionDetailsPresenter.addShareNum(model.getID());
        // Called last, after model is set, because refresh and loadMore read model.getID() for any
        // load the base class starts.
        super.afterInitView(savedInstanceState);
    }

    @Override
    protected void refresh(int page) {
        // Refresh always sends "0" as the current count; loadMore sends the real count.
        mWenZhengQustionDetailsPresenter.getPoliticsDetailsCommentList(model.getID(), String.valueOf(page), "0");
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        mWenZhengQustionDetailsPresenter.getPoliticsDetailsCommentList(model.getID(), String.valueOf(page), String.valueOf(currentCount));
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new ZhengwuCommentAdapter();
    }

    protected void send(String content) {
        // Posts the comment for this question's ID; the two "0" arguments are fixed here.
        mWenZhengQustionDetailsPresenter.addZhengwuComment(model.getID(), "0", content, "0");
    }

    /**
     * An empty hook. Child taps reach it only after the login check, with the tapped item.
     */
    protected void itemChildClick(View view, Object item) {
    }

    @Override
    public void getPoliticsDetailsCommentList(boolean isSuccess, String errMsg, boolean isRefresh, List<PoliticsCommentModel> list) {
        // The presenter's isRefresh flag chooses whether the base class replaces the list or
        // appends to it.
        if (isRefresh) {
            refresh(isSuccess, errMsg, list);
        } else {
            load(isSuccess, errMsg, list);
        }
    }

    @Override
    public void addZhengwuComment(boolean isSuccess) {
        // Forwards the result to sent, which handles the toast and the reload.
        sent(isSuccess);
    }
}
