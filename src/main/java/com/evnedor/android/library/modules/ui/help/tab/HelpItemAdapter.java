/*
 * Renders one help post per row of a recycler list. Each HelpModel field is bound to a view in the
 * item_help layout, and the post's pictures and videos are merged into a grid of at most three
 * tiles. createItemConverter returns the same converter for every view type, so every row gets
 * identical binding. The converter fills every view on each call because holders are reused across
 * positions.
 */
package com.evnedor.android.library.modules.ui.help.tab;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.modules.model.HelpModel;
import com.evnedor.android.library.modules.ui.help.details.HelpMediaAdapter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixGridView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.NumberUtil;
import com.lanvelio.android.base.framework.uitl.StringUtil;
import com.lanvelio.android.base.framework.uitl.date.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for HelpModel rows that delegates layout and binding to BaseHelpItemConverter.
 */
public class HelpItemAdapter extends BaseAdapter<HelpModel> {
    @Override
    protected ItemConverter<HelpModel> createItemConverter(int viewType) {
        return new BaseHelpItemConverter();
    }

    /**
     * Supplies the row layout and binds a HelpModel to it, resetting every view so that no stale
     * data is left from a reused holder.
     */
    public static class BaseHelpItemConverter implements ItemConverter<HelpModel> {

        @Override
        public int layoutId() {
            return R.layout.item_help;
        }

        @Override
        public void convert(BaseViewHolder holder, int position, final HelpModel model) {
            // The nickname is preferred; the formatted phone number is shown only when the
            // nickname is empty.
            holder.setText(R.id.item_name, TextUtils.isEmpty(model.getUserNickName()) ? StringUtil.formatPhone(model.getUserPhone()) : model.getUserNickName());
            holder.setText(R.id.item_time, DateUtil.formatFromString(model.getCreateTime()));
            GlideHelper.loadCircle(holder.getView(R.id.item_icon), model.getUserLogo());

            // The profession name is wrapped in hashes as a tag; for "Plumber" the prefix is
            // "#Plumber#".
            String headerText = "#" + model.getProfessionerName() + "#";
            final SpannableStringBuilder builder = new SpannableStringBuilder(headerText + " " + model.getCooperationContent());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(holder.itemView.getResources().getColor(R.color.theme));
            // Only the tag prefix is coloured, from index 0 to its length (9 for "#Plumber#"),
            // leaving the space and the content in the default colour.
            builder.setSpan(colorSpan, 0, headerText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.item_content, builder);
            // item_answer is visible only when isAnswer equals "1"; any other value, including
            // null, hides it.
            holder.setGone(R.id.item_answer, "1".equals(model.getIsAnswer()));
            // The counters show the parsed number rather than the raw string.
            int count = NumberUtil.parseInt(model.getReadNo());
            TextView countView = holder.getView(R.id.item_count_read);
            countView.setText(count + "");
            count = NumberUtil.parseInt(model.getCommentNum());
            countView = holder.getView(R.id.item_count_comment);
            countView.setText(count + "");

            List<HelpMediaAdapter.ImageItem> list = new ArrayList<>();
            String imageUrlText = model.getPicSmallUrl();
            if (!TextUtils.isEmpty(imageUrlText)) {
                String[] imageUrls = imageUrlText.split(",");
                // The length check is needed because splitting a string of only commas, such as
                // ",", yields an empty array.
                if (imageUrls.length > 0) {
                    int i = 0;
                    // At most the first three picture URLs are taken, and later ones are dropped.
                    while (list.size() < 3 && i < imageUrls.length)
                        list.add(new HelpMediaAdapter.ImageItem(1, imageUrls[i++], model));
                }
            }
            String videoImageUrlText = model.getVideoImageUrl();
            // Videos only fill the slots left after pictures, and both the cover list and the
            // video URL list must be non-empty. The video URL text reuses the imageUrlText
            // variable.
            if (list.size() < 3 && !TextUtils.isEmpty(videoImageUrlText) && !TextUtils.isEmpty(imageUrlText = model.getVideoUrl())) {
                String[] videoImageUrls = videoImageUrlText.split(",");
                String[] videoUrls = imageUrlText.split(",");
                if (videoImageUrls.length > 0) {
                    int i = 0;
                    // Covers and URLs are paired by index, stopping at the shorter list or at
                    // three tiles. For example, two pictures plus two videos give three tiles,
                    // because only the first video fits.
                    while (list.size() < 3 && i < videoImageUrls.length && i < videoUrls.length)
                        list.add(new HelpMediaAdapter.ImageItem(3, videoImageUrls[i], videoUrls[i++], model));
                }
            }
            FixGridView gridView = (FixGridView) holder.getView(R.id.item_grid);
            if (list.size() > 0) {
                // The column count equals the tile count (1 to 3), so the tiles always fill one
                // row.
                gridView.setNumColumns(list.size());
                gridView.setAdapter(new HelpMediaAdapter.ImageAdapter(list));
                gridView.setOnItemClickListener(HelpMediaAdapter.createListener());
            } else {
                // The adapter and listener are cleared so that a reused holder does not keep
                // showing the previous post's media.
                gridView.setAdapter(null);
                gridView.setOnItemClickListener(null);
            }
        }
    }
}
