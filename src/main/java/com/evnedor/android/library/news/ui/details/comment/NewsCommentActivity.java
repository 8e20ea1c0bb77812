/*
 * Shows only the comments of an article: it reuses BaseNewsActivity's layout, presenter and
 * actions, then sets the toolbar title and hides the article text and the share button.
 */
package com.evnedor.android.library.news.ui.details.comment;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.evnedor.android.library.news.ui.details.base.BaseNewsActivity;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;

/**
 * The comments of an article (extra ResourceGUID) with the comment bar.
 */
@Route(path = "/news/comment")
public class NewsCommentActivity extends BaseNewsActivity {

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        // Injects with this subclass's type, on the same component as the base class.
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected void initView() {
        // super runs first, so mContent and the share button exist before they are hidden.
        super.initView();
        toolbar().setTitle("评论");
        mContent.setVisibility(View.GONE);
        findViewById(R.id.news_share).setVisibility(View.GONE);
    }
}
