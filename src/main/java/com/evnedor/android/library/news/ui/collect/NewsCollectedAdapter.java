/*
 * Binds NewsCollectModel items to list rows, returning the same kind of converter for every view
 * type. Each row shows the title preceded by a bracketed tag chosen from the item's resource flag,
 * with only that tag tinted in the flag's color, plus the creation time. Taps on the content area
 * and on the delete button are registered with the holder so that whoever owns the adapter can
 * tell which child was pressed.
 */
package com.evnedor.android.library.news.ui.collect;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.model.models.NewsCollectModel;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

public class NewsCollectedAdapter extends BaseAdapter<NewsCollectModel> {

    @Override
    protected ItemConverter<NewsCollectModel> createItemConverter(int type) {
        return new ItemConverter<NewsCollectModel>() {
            @Override
            public int layoutId() {
                return R.layout.item_collect_news;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, NewsCollectModel item) {
                TextView tv = holder.getView(R.id.item_title);
                // Defaults kept when the flag matches no case; flag values "1" to "8" replace both
                // prefix and color.
                String prefix = "[新闻]";
                String color = "#47d687";
                // A switch on a String needs a non-null value, so getResourceFlag() returning null
                // would throw here.
                switch (item.getResourceFlag()) {
                    case "1":  // 图集
                        prefix = "[图集]";
                        color = "#1c9029";
                        break;
                    case "2":  // 专题
                        prefix = "[专题]";
                        color = "#f4761f";
                        break;
                    case "3":  // 视频
                        prefix = "[视频]";
                        color = "#1c9029";
                        break;
                    case "4":  // 推广
                        prefix = "[推广]";
                        color = "#01bce4";
                        break;
                    case "5":  // 直播
                        prefix = "[直播]";
                        color = "#fd595a";
                        break;
                    case "6":  // 本地
                        prefix = "[本地]";
                        color = "#1aa8be";
                        break;
                    case "7":  // 热点
                        prefix = "[热点]";
                        color = "#b70513";
                        break;
                    case "8":  // 独家
                        prefix = "[独家]";
                        color = "#2b61c0";
                        break;
                }
                // Example: flag "2" with title "X" gives "[专题] X"; the prefix is four characters
                // long, so the span covers indices 0 to 4 and the space and title keep the default
                // text color.
                String title = prefix + " " + item.getTitle();
                SpannableStringBuilder builder = new SpannableStringBuilder(title);
                // Color.parseColor throws on a malformed string, so every color in the switch must
                // stay in "#rrggbb" form.
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(color));
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color from spreading onto text later inserted
                // at either edge of the prefix.
                builder.setSpan(span, 0, prefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv.setText(builder);

                holder.setText(R.id.item_time, item.getCreateTime());

                // Registering both ids lets one item-child click handler tell opening an item
                // apart from deleting it.
                holder.addOnClickListener(R.id.item_layout_content);
                holder.addOnClickListener(R.id.item_delete);
            }
        };
    }
}
