/*
 * Binds one NewsListModel to a row of the news_item_list layout: the title, coloured by the read
 * flag, the source text, and an optional picture loaded with GlideHelper.
 */
package com.evnedor.android.library.news.ui.list.adapter.item;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.news.model.NewsListModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

/**
 * One news row: title (grey once read), source and time, and the picture when there is one.
 */
public class NewsItemConverter_1 implements ItemConverter<NewsListModel> {

    @Override
    public int layoutId() {
        return R.layout.news_item_list;
    }

    @Override
    public void convert(BaseViewHolder helper, int position, NewsListModel item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setTextColor(R.id.tv_title, item.isIsRead() ? Color.GRAY : Color.BLACK);
        helper.setText(R.id.tv_source, item.getSourceForm());
        ImageView image = helper.getView(R.id.iv_logo);
        // TextUtils.isEmpty treats null and empty alike. The other branch sets VISIBLE again
        // because rows are reused, and a row last bound to an item without a picture would
        // otherwise stay hidden.
        if (TextUtils.isEmpty(item.getSmallPicUrl())) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            GlideHelper.load(image, item.getSmallPicUrl());
        }
    }
}
