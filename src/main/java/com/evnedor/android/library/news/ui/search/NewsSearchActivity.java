/*
 * Search entry screen: a typed keyword or a tapped hot word opens the results screen through
 * NewsNavigation.searchResult. The presenter fetches the hot words after the content is shown.
 * They come back as one comma-separated string, which getNewsKeyWord turns into one clickable
 * TextView per word.
 */
package com.evnedor.android.library.news.ui.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.news.DaggerNewsDagger;
import com.evnedor.android.library.news.ui.NewsNavigation;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.dagger.AsynCallModule;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.StatusToolbarActivity;
import com.lanvelio.android.base.framework.uitl.ListUtil;

import java.util.List;

import javax.inject.Inject;

/**
 * News search: a search box and the hot words; both open the results of a keyword.
 */
@Route(path = NewsNavigation.SEARCH)
public class NewsSearchActivity extends StatusToolbarActivity implements NewsSearchContract.View {

    @Inject
    protected NewsSearchPresenter mNewsSearchPresenter;
    protected EditText mInput;

    @Override
    protected int contentLayoutResId() {
        return R.layout.news_activity_search;
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        DaggerNewsDagger.builder().applicationComponent(applicationComponent).asynCallModule(new AsynCallModule(this)).build().inject(this);
    }

    @Override
    protected List<IPresenter> getIPresenters() {
        return ListUtil.arrayList(mNewsSearchPresenter);
    }

    @Override
    protected void initView() {
        toolbar().setTitle("搜索");
        mInput = findViewById(R.id.news_input);
        findViewById(R.id.news_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Surrounding spaces are trimmed, and blank or empty input opens nothing.
                String keyword = mInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) NewsNavigation.searchResult(keyword);
            }
        });
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        // Content is shown before the words are requested, so the search box can be used while
        // they load and even if loading fails.
        mStatusLayoutManager.showContent();
        mNewsSearchPresenter.getNewsKeyWord();
    }

    @Override
    protected void retry() {
        // Retry only fetches the hot words again.
        mNewsSearchPresenter.getNewsKeyWord();
    }

    /** Shows the hot words (comma separated); a word searches for itself. */
    @Override
    public void getNewsKeyWord(String data) {
        LinearLayout words = findViewById(R.id.ll_container);
        // Old words are cleared first so repeated calls don't pile up. A null or empty result
        // leaves the area blank.
        words.removeAllViews();
        if (TextUtils.isEmpty(data)) return;
        // String.split drops trailing empty pieces, so "a,b," gives two words. Each TextView's
        // listener captures its own word.
        for (final String word : data.split(",")) {
            TextView view = new TextView(this);
            view.setText(word);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NewsNavigation.searchResult(word);
                }
            });
            words.addView(view);
        }
    }
}
