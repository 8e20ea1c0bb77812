/*
 * Shows one road report with a header holding its name, time and news text, and below it a paged
 * list of comments, with a box at the bottom for a new comment or a reply. afterInitView reads the
 * "model" extra, fills the header and asks the presenter for the news text. refresh and loadMore
 * ask the presenter for comment pages, and the presenter answers through the View callbacks at the
 * end of the class. replyTo is shared state: itemChildClick sets it, send reads it, and a
 * successful replayTrafficComment clears it. model must be set before any comment request, because
 * every request uses its ID.
 */
package com.evnedor.android.library.modules.ui.road.details;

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

import com.evnedor.android.library.modules.model.RoadConditionDetailsModel;
import com.evnedor.android.library.modules.model.TrafficCommentModel;

/**
 * A road's live report: its news, and comments that are liked, answered and replied to.
 */
@Route(path = "/modules/roadcondition/details")
public class RoadConditionDetailsActivity extends DefaultToolbarRecyclerviewActivity implements RoadConditionDetailsContract.View {

    /**
     * Filled by inject(). getIPresenters hands it to the base class, and every server request on
     * this screen goes through it.
     */
    @Inject
    protected RoadConditionDetailsPresenter mRoadConditionDetailsPresenter;

    /**
     * Assigned from the intent extra in afterInitView. refresh, loadMore and send all read
     * model.getID(), so none of them may run before that assignment.
     */
    protected RoadConditionDetailsModel model;
    /** The comment being replied to; null while the box writes a new comment. */
    protected TrafficCommentModel replyTo;

    /**
     * Inflated in initView. setHeaderText looks its rows up by id, so it must exist before
     * afterInitView fills it.
     */
    protected View header;
    /**
     * The send box. Its hint shows whether the text goes out as a new comment or as a reply to
     * replyTo.
     */
    protected EditText etComment;

    @Override
    protected int contentLayoutResId() {
        return R.layout.modules_activity_comment_list;
    }

    @Override
    protected void inject(ApplicationComponent component) {
        // Builds the module component with an AsynCallModule bound to this activity, then injects
        // this activity's fields. Until this runs, the presenter field is null.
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
        // Inflated with attachToRoot false, so the view is not added to the RecyclerView directly;
        // the adapter places it as the first row through setHeaderView.
        header = LayoutInflater.from(this).inflate(R.layout.modules_header_details, mRecyclerView, false);
        mAdapter.setHeaderView(header);
        etComment = findViewById(R.id.modules_et_comment);
        // The send button. A signed-out user is sent to the login route and nothing is sent. Text
        // that is empty after trim only raises a toast, so a message of spaces alone never reaches
        // send.
        ViewListen.setClick(findViewById(R.id.modules_tv_send), new OnClickListener() {
            @Override
            protected void onSafeClick(View view) {
                if (!AccountHelper.getInstance().isLogin()) {
                    navigation(Routes.Account.LOGIN).navigation();
                    return;
                }
                String content = etComment.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastHelper.toastDefault(getString(R.string.modules_comment_empty));
                    return;
                }
                send(content);
            }
        });
        // Every child click needs a signed-in user. The adapter item at that position is passed to
        // itemChildClick, which casts it to TrafficCommentModel.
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
     * Hides the row when the text is null or empty, so header rows without data take no space. For
     * example, a null create time hides the time row.
     */
    protected void setHeaderText(int id, CharSequence text) {
        TextView view = header.findViewById(id);
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Shared by the new-comment and reply callbacks. On success it clears the box and calls
     * refresh with page(), which sends offset "0". On failure the typed text is kept, so the user
     * can try again.
     */
    protected void sent(boolean success) {
        if (success) {
            etComment.setText(null);
            ToastHelper.toastSucceed(getString(R.string.modules_comment_succeed));
            refresh(page());
        } else {
            ToastHelper.toastError(getString(R.string.modules_failed));
        }
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.<IPresenter>arrayList(mRoadConditionDetailsPresenter);
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // Assigned before super.afterInitView runs, so anything the base class starts from there
        // that reaches refresh or loadMore already finds model set. A missing extra leaves model
        // null, and the next line throws.
        model = getIntent().getParcelableExtra("model");
        toolbar().setTitle(model.getTrafficName());
        setHeaderText(R.id.modules_tv_title, model.getTrafficName());
        setHeaderText(R.id.modules_tv_time, model.getCreateTime());
        // The news text arrives later through getTrafficNews and fills the content row.
        mRoadConditionDetailsPresenter.getTrafficNews(model.getID());
        super.afterInitView(savedInstanceState);
    }

    @Override
    protected void refresh(int page) {
        // The first page always asks from offset "0". loadMore passes the number of comments
        // already shown instead; for example, page 2 after 20 rows sends "2" and "20".
        mRoadConditionDetailsPresenter.getTrafficComment(model.getID(), String.valueOf(page), "0");
    }

    @Override
    protected void loadMore(int page, int currentCount) {
        mRoadConditionDetailsPresenter.getTrafficComment(model.getID(), String.valueOf(page), String.valueOf(currentCount));
    }

    @Override
    protected BaseQuickAdapter adapter() {
        return new TrafficCommentAdapter();
    }

    protected void send(String content) {
        // With no replyTo, the text is posted on the road report by the report's ID. Otherwise it
        // is posted as a reply under the chosen comment's ID.
        if (replyTo == null) {
            mRoadConditionDetailsPresenter.addTrafficCommit(model.getID(), content);
        } else {
            mRoadConditionDetailsPresenter.replayTrafficComment(replyTo.getID(), content);
        }
    }

    protected void itemChildClick(View view, Object item) {
        TrafficCommentModel comment = (TrafficCommentModel) item;
        // The like icon calls the presenter only for a comment that is not yet liked, and passes
        // the comment object so addTrafficZan can update that same object. Any other child view
        // switches the box to reply mode.
        if (view.getId() == R.id.item_zan_image) {
            if (!comment.isZan()) mRoadConditionDetailsPresenter.addTrafficZan(comment);
        } else {
            replyTo = comment;
            // The hint names the comment's author. replyTo stays set until a reply succeeds, so
            // tapping another comment first just retargets the reply.
            etComment.setHint(getString(R.string.modules_reply_to, comment.getUserNickName()));
            etComment.requestFocus();
        }
    }

    @Override
    public void getTrafficNews(boolean success, String message) {
        // On failure the content row is not touched.
        if (success) setHeaderText(R.id.modules_tv_content, message);
    }

    @Override
    public void getTrafficComment(boolean success, boolean isRefresh, List<TrafficCommentModel> list) {
        // isRefresh picks which base-class handler gets the page: refresh for a first page, load
        // for a following one.
        if (isRefresh) {
            refresh(success, null, list);
        } else {
            load(success, null, list);
        }
    }

    @Override
    public void addTrafficZan(boolean success, TrafficCommentModel comment) {
        if (success) {
            // Updates the row locally instead of reloading. A count of "3" becomes "4".
            // notifyDataSetChanged redraws the whole list, because the comment's position is not
            // carried in the callback.
            comment.setZan(true);
            comment.setGetGoodPoint(String.valueOf(NumberUtil.parseInt(comment.getGetGoodPoint()) + 1));
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void addTrafficCommit(boolean success) {
        sent(success);
    }

    @Override
    public void replayTrafficComment(boolean success) {
        if (success) {
            // Reply mode ends only on success. On failure replyTo and the reply hint stay, so a
            // second tap on send retries the same reply.
            replyTo = null;
            etComment.setHint(R.string.modules_comment_hint);
        }
        sent(success);
    }
}
