/*
 * Loads the HelpModel from the "model" extra in initView and fills a list header from it. It then
 * asks the presenter for fresh details and redraws the header when a non-null model comes back.
 * Comments below the header are loaded by page through refresh and loadMore, keyed by the
 * question's ID. Follow and send both require a login. Follow picks its request from the model's
 * IsConcern string, and the matching callback updates that string and the button text only on
 * success. A comment sent with success clears the input and reloads the list through refresh.
 */
package com.evnedor.android.library.modules.ui.help.details;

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
import com.evnedor.android.library.modules.model.HelpModel;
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
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixGridView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerItemDecoration;
import com.lanvelio.android.base.framework.uitl.date.DateUtil;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A mutual-help question with its answers; the user follows it or answers it.
 */
@Route(path = "/modules/help/details")
public class HelpDetailsActivity extends DefaultToolbarRecyclerviewActivity implements HelpDetailsContract.View {

    @Inject
    protected HelpDetailsPresenter mHelpDetailsPresenter;

    /**
     * Shared by the header, both click handlers and the paging calls; helpDetails may replace it,
     * and the follow callbacks change its IsConcern value.
     */
    protected HelpModel model;
    protected View header;
    protected TextView tvFollow;
    protected EditText etComment;

    /**
     * This layout holds the comment box and the send button that initView looks up.
     */
    @Override
    protected int contentLayoutResId() {
        return R.layout.modules_activity_comment_list;
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mHelpDetailsPresenter);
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
    protected void initView() {
        super.initView();
        // Read in initView so the click handlers and afterInitView can use it; the screen needs
        // the "model" extra.
        model = getIntent().getParcelableExtra("model");
        header = LayoutInflater.from(this).inflate(R.layout.modules_header_details, mRecyclerView, false);
        // mAdapter is the base class's adapter; the header sits above the comment rows.
        mAdapter.setHeaderView(header);
        tvFollow = header.findViewById(R.id.modules_tv_follow);
        etComment = findViewById(R.id.modules_et_comment);
        ViewListen.setClick(tvFollow, new OnClickListener() {
            @Override
            protected void onSafeClick(View view) {
                if (!login()) return;
                // Only the exact string "True" means followed; anything else, including null,
                // sends a follow request. The text changes only when the callback reports success.
                if ("True".equals(model.getIsConcern())) {
                    mHelpDetailsPresenter.helpDetailsDelAttention(model.getID());
                } else {
                    mHelpDetailsPresenter.helpDetailsAttention(model.getID());
                }
            }
        });
        ViewListen.setClick(findViewById(R.id.modules_tv_send), new OnClickListener() {
            @Override
            protected void onSafeClick(View view) {
                if (!login()) return;
                // Surrounding spaces are trimmed, so input of only spaces counts as empty and
                // sends nothing.
                String content = etComment.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastHelper.toastDefault(getString(R.string.modules_comment_empty));
                    return;
                }
                mHelpDetailsPresenter.helpDetailsInserComment(model.getID(), content, "False");
            }
        });
    }

    /**
     * When the user is logged out, this opens the login route and drops the action; the user must
     * tap again after logging in.
     */
    private boolean login() {
        if (AccountHelper.getInstance().isLogin()) return true;
        navigation(Routes.Account.LOGIN).navigation();
        return false;
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        toolbar().setTitle(getString(R.string.modules_help_details));
        // The header shows the passed model at once, and the details request may refill it later.
        showDetails();
        mHelpDetailsPresenter.helpDetails(model.getID());
        super.afterInitView(savedInstanceState);
    }

    protected void showDetails() {
        ((TextView) header.findViewById(R.id.modules_tv_title)).setText(model.getCooperationTitle());
        ((TextView) header.findViewById(R.id.modules_tv_content)).setText(model.getCooperationContent());
        ((TextView) header.findViewById(R.id.modules_tv_name)).setText(TextUtils.isEmpty(model.getUserNickName()) ? model.getUserName() : model.getUserNickName());
        ((TextView) header.findViewById(R.id.modules_tv_time)).setText(DateUtil.formatFromString(model.getCreateTime()));
        tvFollow.setVisibility(View.VISIBLE);
        tvFollow.setText("True".equals(model.getIsConcern()) ? R.string.modules_followed : R.string.modules_follow);
        List<HelpMediaAdapter.ImageItem> items = new ArrayList<>();
        if (!TextUtils.isEmpty(model.getPicUrl())) {
            // Pictures come as one comma-separated string, and empty pieces are skipped, so
            // "a.jpg,,b.jpg" gives two tiles.
            for (String url : model.getPicUrl().split(",")) {
                if (!TextUtils.isEmpty(url)) items.add(new HelpMediaAdapter.ImageItem(1, url, model));
            }
        }
        // There is at most one video tile, placed after the pictures, and it uses the video image
        // as its picture.
        if (!TextUtils.isEmpty(model.getVideoUrl())) {
            items.add(new HelpMediaAdapter.ImageItem(3, model.getVideoImageUrl(), model.getVideoUrl(), model));
        }
        FixGridView grid = header.findViewById(R.id.modules_grid);
        // The grid is hidden when there is no media.
        grid.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
        // A new adapter and listener are set on each call, so a refreshed model replaces the old
        // tiles.
        grid.setAdapter(new HelpMediaAdapter.ImageAdapter(items));
        grid.setOnItemClickListener(HelpMediaAdapter.createListener());
    }

    @Override
    protected void refresh(int page) {
        // Page numbers go to the presenter as strings.
        mHelpDetailsPresenter.helpDetailsCommentRefresh(model.getID(), String.valueOf(page));
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        // loadMore also passes how many comments are already shown.
        mHelpDetailsPresenter.helpDetailsCommentLoad(model.getID(), String.valueOf(page), String.valueOf(currentCount));
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new HelpCommentAdapter();
    }

    @Override
    protected RecyclerView.ItemDecoration itemDecoration() {
        return new DividerItemDecoration(this);
    }

    @Override
    public void helpDetails(HelpModel model) {
        // A null answer keeps the current model and header.
        if (model != null) {
            this.model = model;
            showDetails();
        }
    }

    @Override
    public void helpDetailsAttention(boolean isOk) {
        if (isOk) {
            // The local flag flips, so the next tap sends the opposite request without reloading
            // the question.
            model.setIsConcern("True");
            tvFollow.setText(R.string.modules_followed);
        } else {
            ToastHelper.toastError(getString(R.string.modules_failed));
        }
    }

    @Override
    public void helpDetailsDelAttention(boolean isOk) {
        if (isOk) {
            model.setIsConcern("False");
            tvFollow.setText(R.string.modules_follow);
        } else {
            ToastHelper.toastError(getString(R.string.modules_failed));
        }
    }

    @Override
    public void helpDetailsInserComment(boolean isOk) {
        if (isOk) {
            etComment.setText(null);
            ToastHelper.toastSucceed(getString(R.string.modules_comment_succeed));
            // The list is reloaded through refresh with page(), so the new comment can appear.
            refresh(page());
        } else {
            ToastHelper.toastError(getString(R.string.modules_failed));
        }
    }
}
