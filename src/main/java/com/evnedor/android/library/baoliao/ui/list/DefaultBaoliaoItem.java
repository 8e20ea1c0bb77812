/*
 * Binds one BaoliaoModel to a list row: the author name, time and avatar, the post text, the media
 * counters, the read and comment counts, and a grid of up to three thumbnails. When all is set,
 * the post text is preceded by the class name in the theme color. Row views are reused for other
 * items, so every branch sets or hides its view instead of leaving it as it was.
 */
package com.evnedor.android.library.baoliao.ui.list;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.baoliao.ui.BaoliaoMediaAdapter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixGridView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.NumberUtil;
import com.lanvelio.android.base.framework.uitl.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class DefaultBaoliaoItem implements ItemConverter<BaoliaoModel> {
    /**
     * all comes from BaoliaoAdapterProvider, which passes true for view type -1.
     */
    public DefaultBaoliaoItem(boolean all) {
        this.all = all;
    }

    protected boolean all;

    @Override
    public int layoutId() {
        return R.layout.item_baoliao_list_base;
    }

    @Override
    public void convert(BaseViewHolder holder, int pos, BaoliaoModel item) {
        // A null or empty nickname falls back to the phone number as formatted by StringUtil.
        holder.setText(R.id.item_name, TextUtils.isEmpty(item.getUserNickName()) ? StringUtil.formatPhone(item.getUserPhone()) : item.getUserNickName());
        holder.setText(R.id.item_time, item.getCreateTime());
        GlideHelper.loadCircle(holder.getView(R.id.item_icon), item.getUserIcon());

        String content = item.getRevelationContent();

        // Html.fromHtml turns markup into plain text, so "<b>hi</b>" becomes "hi"; if parsing
        // throws, the raw content is shown unchanged.
        try {
            CharSequence sequence = Html.fromHtml(item.getRevelationContent());
            content = sequence.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (all) {
            String className = item.getClassName();

            // Class name "News" and content "abc" give "News abc", and the span covers indices 0
            // to 4, so only the name is tinted and the space and content keep the default color.
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(className + " " + content);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(holder.itemView.getResources().getColor(R.color.theme));
            spannableStringBuilder.setSpan(foregroundColorSpan, 0, className.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            holder.setText(R.id.item_content, spannableStringBuilder);
        } else {
            holder.setText(R.id.item_content, content);
        }

        // Each media counter is parsed with NumberUtil and shown only when the result is above
        // zero; zero or less hides its view.
        int integer = NumberUtil.parseInt(item.getPicCount());
        TextView textView = holder.getView(R.id.item_count_image);
        if (integer > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(integer + "图");
        } else {
            textView.setVisibility(View.GONE);
        }

        integer = NumberUtil.parseInt(item.getAudioCount());
        textView = holder.getView(R.id.item_count_voice);
        if (integer > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(integer + "音频");
        } else {
            textView.setVisibility(View.GONE);
        }

        integer = NumberUtil.parseInt(item.getVideoCount());
        textView = holder.getView(R.id.item_count_video);
        if (integer > 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(integer + "视频");
        } else {
            textView.setVisibility(View.GONE);
        }

        // The read and comment counts are always shown as the parsed number, even when it is zero.
        integer = NumberUtil.parseInt(item.getReadNo());
        textView = holder.getView(R.id.item_count_read);
        textView.setText(integer + "");

        integer = NumberUtil.parseInt(item.getCommentCount());
        textView = holder.getView(R.id.item_count_comment);
        textView.setText(integer + "");

        // at most 3 thumbnails: pictures first (type 1), then videos (type 3)
        List<BaoliaoMediaAdapter.ImageItem> imageItems = new ArrayList<>();
        String pic_i = item.getPicUrl();
        if (!TextUtils.isEmpty(pic_i)) {
            // Only the first three comma-separated picture URLs become type 1 items, so "a,b,c,d"
            // keeps a, b and c.
            String[] split = pic_i.split(",");
            if (split.length > 0) {
                for (int i = 0; imageItems.size() < 3 && i < split.length; i++) {
                    imageItems.add(new BaoliaoMediaAdapter.ImageItem(1, split[i], item));
                }
            }
        }

        String vid_i = item.getVideoImageUrl();
        // Video thumbnails are added only when room is left and both the covers and the URLs are
        // non-empty. Cover i is paired with video URL i; covers without a matching URL are
        // skipped.
        if (imageItems.size() < 3 && !TextUtils.isEmpty(vid_i) && !TextUtils.isEmpty(item.getVideoUrl())) {
            String[] split = vid_i.split(",");
            String[] videos = item.getVideoUrl().split(",");
            if (split.length > 0) {
                // With pictures "a", covers "c,d" and video URLs "v1", the items are a and then c
                // paired with v1; d is dropped because it has no matching URL.
                for (int i = 0; imageItems.size() < 3 && i < split.length && i < videos.length; i++) {
                    imageItems.add(new BaoliaoMediaAdapter.ImageItem(3, split[i], videos[i], item));
                }
            }
        }

        FixGridView item_grid = holder.getView(R.id.item_grid);
        if (imageItems.size() > 0) {
            // The column count equals the number of thumbnails, which is 1 to 3.
            item_grid.setNumColumns(imageItems.size());
            item_grid.setAdapter(new BaoliaoMediaAdapter(imageItems));
            item_grid.setOnItemClickListener(BaoliaoMediaAdapter.createListener());
        } else {
            // Clearing the adapter and the click listener removes thumbnails and handlers left
            // over from the item this row showed before.
            item_grid.setAdapter(null);
            item_grid.setOnItemClickListener(null);
        }
    }
}
