package com.evnedor.android.library.news.ui.list.adapter;

import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.news.ui.list.adapter.item.NewsItemConverter_1;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

/**
 * The news list rows: title, source and picture; read items are shown dimmed.
 */
public class NewsListAdapter extends BaseAdapter<NewsListModel> {

    @Override
    protected ItemConverter<NewsListModel> createItemConverter(int viewType) {
        return new NewsItemConverter_1();
    }
}
