/*
 * Shows an article by the id in the intent extra ResourceGUID, with its comments paged into a list
 * and a bar for typing a comment, liking, collecting and sharing. Each button calls a protected
 * action method, and each action method calls presenter(). Results come back through the
 * NewsDetailsContract1.View callbacks, which re-read the bar labels or reload the comment list.
 * mCommentDtop is set just before each comment request and read again when the result arrives, to
 * choose between replacing and appending. afterInitView relies on the views and the adapter
 * created in initView.
 */
package com.evnedor.android.library.news.ui.details.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.evnedor.android.library.news.model.NewsCommentModel;
import com.evnedor.android.library.news.model.NewsDetailModel;
import com.evnedor.android.library.news.model.RelatedReaderModel;
import com.evnedor.android.library.news.ui.details.web1.NewsDetailsContract1;
import com.evnedor.android.library.resource.GlobalConfig;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.umeng.UMengShare;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.StatusToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * An article screen (extra ResourceGUID): its text, its comments with a comment box, and the
 * like, collect and share buttons. Subclasses show more (the article, photos) or use another
 * presenter through the action methods.
 */
public class BaseNewsActivity extends StatusToolbarActivity implements NewsDetailsContract1.View {

    /**
     * The default presenter returned by presenter(). Subclasses that route actions elsewhere still
     * get this field injected.
     */
    @Inject
    protected BaseNewsPresenter mBaseNewsPresenter;
    /**
     * Read once in initView. It is passed to every presenter call and appended to the share URL,
     * so a missing extra sends null ids.
     */
    protected String newsId;
    protected TextView mTitle;
    protected TextView mSource;
    protected TextView mContent;
    protected TextView mZan;
    protected TextView mCollect;
    protected EditText mInput;
    protected TextView mMore;
    /** The comments shown before the page asked for: 0 asks for the first page again. */
    protected int mCommentDtop;
    /**
     * Holds every comment loaded so far. Its size is the offset used when asking for the next
     * page.
     */
    protected BaseAdapter<NewsCommentModel> mCommentAdapter;

    @Override
    protected int contentLayoutResId() {
        return R.layout.news_activity_details;
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // The AsynCallModule receives this activity, and the component injects this class's
        // fields. Subclasses repeat the call with their own type so their extra fields are filled
        // too.
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // Goes through presenter(), so a subclass that overrides presenter() registers its own
        // presenter here without overriding this method.
        return ListUtil.arrayList(presenter());
    }

    /**
     * The single point every action method goes through. NewsDetailsActivity1 overrides it to
     * return a NewsDetailsPresenter1, which extends BaseNewsPresenter.
     */
    protected BaseNewsPresenter presenter() {
        return mBaseNewsPresenter;
    }

    @Override
    protected void initView() {
        newsId = getIntent().getStringExtra("ResourceGUID");
        mTitle = findViewById(R.id.tv_title);
        mSource = findViewById(R.id.tv_source);
        mContent = findViewById(R.id.tv_content);
        mZan = findViewById(R.id.news_zan);
        mCollect = findViewById(R.id.news_collect);
        mInput = findViewById(R.id.news_input);
        mMore = findViewById(R.id.news_more);
        RecyclerView comments = findViewById(R.id.RecyclerView);
        comments.setLayoutManager(new LinearLayoutManager(this));
        // Keeps the list from handling nested scrolling itself, so it moves with the page content
        // around it.
        comments.setNestedScrollingEnabled(false);
        mCommentAdapter = new BaseAdapter<NewsCommentModel>() {
            @Override
            protected ItemConverter<NewsCommentModel> createItemConverter(int viewType) {
                return new ItemConverter<NewsCommentModel>() {
                    @Override
                    public int layoutId() {
                        return R.layout.news_item_comment;
                    }

                    @Override
                    public void convert(BaseViewHolder helper, int position, NewsCommentModel item) {
                        helper.setText(R.id.tv_name, item.getNickName());
                        helper.setText(R.id.tv_content, item.getCommentContent());
                        // A null count shows as "赞 0". Any other value is concatenated as it is,
                        // so a count of 5 shows as "赞 5".
                        helper.setText(R.id.news_zan, "赞 " + (item.getGoodPoint() == null ? "0" : item.getGoodPoint()));
                        // Registers the like text as a clickable child, so clicks on it reach the
                        // listener set below.
                        helper.addOnClickListener(R.id.news_zan);
                    }
                };
            }
        };
        mCommentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // news_zan is the only registered child, so every child click is a comment like.
                zanComment(mCommentAdapter.getItem(position));
            }
        });
        comments.setAdapter(mCommentAdapter);
        mMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offset is the number of comments already shown. With 10 shown, the request
                // asks for dtop 10, and because mCommentDtop is then non-zero the result is
                // appended.
                mCommentDtop = mCommentAdapter.getData().size();
                loadComments();
            }
        });
        findViewById(R.id.news_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = mInput.getText().toString().trim();
                // Blank or whitespace-only input sends nothing. The box is cleared later, and only
                // when the post succeeds.
                if (!TextUtils.isEmpty(text)) sendComment(text);
            }
        });
        mZan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A like is sent only when the local status is not already set. There is no path
                // that removes a like.
                if (!isZaned()) zan();
            }
        });
        mCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the collect state: when the local status says collected this deletes the
                // collect, otherwise it adds one.
                collect(!isCollected());
            }
        });
        findViewById(R.id.news_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share count is reported before the menu opens, whether or not the user
                // completes the share.
                share();
                String title = mTitle.getText().toString();
                // The title is passed as both the share title and the share text. The link is
                // SHARE_URL_GUID followed directly by the article id.
                UMengShare.getInstance().shareMenu(BaseNewsActivity.this, title, title, GlobalConfig.SHARE_URL_GUID + newsId, null);
            }
        });
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // Shows the content at once, because this class fetches no article itself. Subclasses that
        // fetch one call super and then start their request.
        mStatusLayoutManager.showContent();
        updateBar();
        loadComments();
    }

    @Override
    protected void retry() {
        // Retrying here only restarts the comments from the first page.
        reloadComments();
    }

    protected void reloadComments() {
        // An offset of 0 makes getNewsCommentList replace the list instead of appending to it.
        mCommentDtop = 0;
        loadComments();
    }

    protected void updateBar() {
        // Labels come from the locally stored status rows, not from the request results, so the
        // callbacks just call this again to refresh them.
        mZan.setText(isZaned() ? "已赞" : "赞");
        mCollect.setText(isCollected() ? "已收藏" : "收藏");
    }

    // actions, on BaseNewsPresenter unless a subclass uses another presenter

    protected boolean isZaned() {
        return presenter().isNewsZaned(newsId);
    }

    protected boolean isCollected() {
        return presenter().isNewsCollected(newsId);
    }

    protected void loadComments() {
        // Passes null for the type and the user id. The offset is sent as a decimal string.
        presenter().getNewsCommentList(newsId, null, String.valueOf(mCommentDtop), null);
    }

    protected void sendComment(String text) {
        presenter().addNewsComment(newsId, text);
    }

    protected void zan() {
        presenter().addNewsZan(newsId);
    }

    protected void zanComment(NewsCommentModel comment) {
        // Passing a null parent makes BaseNewsPresenter treat this as a top-level comment like.
        presenter().addCommentZan(comment, null);
    }

    protected void collect(boolean add) {
        if (add) {
            presenter().addNewsCollect(newsId, null);
        } else {
            presenter().deleteNewsCollect(newsId);
        }
    }

    protected void share() {
        presenter().addShareNum(newsId);
    }

    // view

    @Override
    public void getNewsInfo(boolean isSuccess, String message, NewsDetailModel model) {
        // A failed request or a missing model switches the page to its error state and leaves the
        // views untouched.
        if (!isSuccess || model == null) {
            mStatusLayoutManager.showError();
            return;
        }
        toolbar().setTitle(model.getTitle());
        mTitle.setText(model.getTitle());
        mSource.setText(model.getSourceForm());
        // The content is rendered as HTML. A null content clears the text instead of being passed
        // to Html.fromHtml.
        mContent.setText(model.getContent() == null ? null : Html.fromHtml(model.getContent()));
    }

    @Override
    public void getRelatedList(List<RelatedReaderModel> list) {
    }

    /**
     * isSuccess is ignored: the labels are re-read from local status either way.
     */
    @Override
    public void addNewsCollect(boolean isSuccess) {
        updateBar();
    }

    @Override
    public void deleteNewsCollect(boolean isSuccess) {
        updateBar();
    }

    @Override
    public void addNewsComment(boolean isSuccess) {
        if (isSuccess) {
            // The input is cleared only on success, so a failed post keeps the typed text. The
            // reload from offset 0 shows the new comment.
            mInput.setText(null);
            reloadComments();
        }
    }

    @Override
    public void addNewsZan(boolean isSuccess) {
        updateBar();
    }

    @Override
    public void addCommentZan(boolean isSuccess, NewsCommentModel comment, NewsCommentModel parent) {
        // A successful like reloads from the first page so the new count shows, and any pages
        // loaded beyond the first are dropped.
        if (isSuccess) reloadComments();
    }

    @Override
    public void getNewsCommentList(boolean isSuccess, boolean isHasNext, List<NewsCommentModel> list) {
        // On failure the shown comments and the visibility of the "more" button stay as they were.
        if (!isSuccess) return;
        if (mCommentDtop == 0) {
            mCommentAdapter.setNewData(list);
        } else {
            mCommentAdapter.addData(list);
        }
        // The "more" button shows only when the presenter reported that the page came back full.
        mMore.setVisibility(isHasNext ? View.VISIBLE : View.GONE);
    }
}
