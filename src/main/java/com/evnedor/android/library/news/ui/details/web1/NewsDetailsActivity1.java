/*
 * Full article page. presenter() returns NewsDetailsPresenter1, so every BaseNewsActivity action
 * runs on it, and it also fetches the article and its related reading. Flow: the base setup shows
 * the content and loads comments, then the article is requested; on success the base class renders
 * it and a related-reading request is sent with the article's keywords; getRelatedList then fills
 * a container with clickable titles. Retrying re-fetches the article, not the comments.
 */
package com.evnedor.android.library.news.ui.details.web1;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.evnedor.android.library.news.model.NewsDetailModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.model.RelatedReaderModel;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.evnedor.android.library.news.ui.details.base.BaseNewsActivity;
import com.evnedor.android.library.news.ui.details.base.BaseNewsPresenter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;

import java.util.List;

import javax.inject.Inject;

/**
 * The article page: the article, its related reading, comments, likes, collect and share.
 */
@Route(path = NewsNavigation.DETAILS)
public class NewsDetailsActivity1 extends BaseNewsActivity {

    @Inject
    protected NewsDetailsPresenter1 mNewsDetailsPresenter;

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected BaseNewsPresenter presenter() {
        // BaseNewsActivity.getIPresenters also calls presenter(), so this presenter is the one
        // registered as well as the one all actions use.
        return mNewsDetailsPresenter;
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        super.afterInitView(savedInstanceState);
        // Passes the article id first and null for the user id.
        mNewsDetailsPresenter.getNewsInfo(newsId, null);
    }

    @Override
    protected void retry() {
        // Only the article is fetched again. The comments are not reloaded.
        mNewsDetailsPresenter.getNewsInfo(newsId, null);
    }

    @Override
    public void getNewsInfo(boolean isSuccess, String message, NewsDetailModel model) {
        super.getNewsInfo(isSuccess, message, model);
        if (isSuccess && model != null) {
            // Shows the content again, because a retry may follow an earlier error state.
            mStatusLayoutManager.showContent();
            // Related reading can only start here, since it needs the keywords from the loaded
            // article.
            mNewsDetailsPresenter.getRelatedReading(newsId, model.getKeyWords());
        }
    }

    @Override
    public void getRelatedList(List<RelatedReaderModel> list) {
        LinearLayout related = findViewById(R.id.ll_container);
        // Clearing first keeps repeated results from stacking up. A null list, as sent on error,
        // leaves the container empty.
        related.removeAllViews();
        if (list == null) return;
        for (final RelatedReaderModel item : list) {
            TextView view = new TextView(this);
            view.setText(item.getTitle());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a list model holding only the GUID, so navigation works the same way
                    // as from a news list item.
                    NewsListModel model = new NewsListModel();
                    model.setResourceGUID(item.getResourceGUID());
                    NewsNavigation.listItemNavigation(model);
                }
            });
            related.addView(view);
        }
    }
}
