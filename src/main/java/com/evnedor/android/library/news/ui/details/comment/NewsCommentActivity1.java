/*
 * Comment page that routes its actions through NewsDetailsCommentPresenter instead of
 * BaseNewsPresenter. It registers only that presenter and overrides each action method it uses,
 * while collect and share are hidden. Results come back through NewsDetailsCommentContract.View,
 * and the Boolean overloads unbox and forward to BaseNewsActivity's boolean callbacks, so the bar
 * and the list refresh the same way as on the base screen.
 */
package com.evnedor.android.library.news.ui.details.comment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.evnedor.android.library.news.model.NewsCommentModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.news.ui.details.base.BaseNewsActivity;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * The comment page of an article (extra ResourceGUID): comments, posting, likes.
 */
@Route(path = NewsNavigation.COMMENT)
public class NewsCommentActivity1 extends BaseNewsActivity implements NewsDetailsCommentContract.View {

    /**
     * Target of every overridden action, and the only presenter registered for this page.
     */
    @Inject
    protected NewsDetailsCommentPresenter mNewsDetailsCommentPresenter;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        // Replaces the base registration, so only this presenter is returned here.
        return ListUtil.arrayList(mNewsDetailsCommentPresenter);
    }

    @Override
    protected void initView() {
        super.initView();
        toolbar().setTitle("评论");
        mContent.setVisibility(View.GONE);
        // Hiding collect leaves no way to reach the collect actions on this page.
        mCollect.setVisibility(View.GONE);
        findViewById(R.id.news_share).setVisibility(View.GONE);
    }

    @Override
    protected boolean isZaned() {
        return mNewsDetailsCommentPresenter.isNewsZaned(newsId);
    }

    @Override
    protected boolean isCollected() {
        return mNewsDetailsCommentPresenter.isNewsCollected(newsId);
    }

    @Override
    protected void loadComments() {
        // Passes "1" as the second argument, where the base screen passes null. The offset is the
        // shared mCommentDtop.
        mNewsDetailsCommentPresenter.getNewsCommentList(newsId, "1", String.valueOf(mCommentDtop), null);
    }

    @Override
    protected void sendComment(String text) {
        mNewsDetailsCommentPresenter.addNewsComment(newsId, text);
    }

    @Override
    protected void zan() {
        mNewsDetailsCommentPresenter.addNewsZan(newsId);
    }

    @Override
    protected void zanComment(NewsCommentModel comment) {
        // A null second argument makes the presenter like the comment as a top-level one.
        mNewsDetailsCommentPresenter.addCommentZan(comment, null);
    }

    @Override
    public void addNewsZan(Boolean isSuccess) {
        // Unboxes and hands over to the boolean version in BaseNewsActivity, which refreshes the
        // bar labels.
        addNewsZan(isSuccess.booleanValue());
    }

    @Override
    public void addCommentZan(Boolean isSuccess, NewsCommentModel newsComment, NewsCommentModel commentZanModel) {
        // Forwards to the base callback, which reloads the comments on success.
        addCommentZan(isSuccess.booleanValue(), newsComment, commentZanModel);
    }
}
