/*
 * Holds the picked media as MediaItem entries in one list, which is both the adapter's data and
 * what getDatas hands out. An entry with no video URL counts as a picture and any other entry as a
 * video; both counts are worked out from the list on each call. addAll and a tap on a tile redraw
 * the view, but add does not, so a caller of add must trigger the redraw itself.
 */
package com.evnedor.android.library.modules.ui.help.ask;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.BaseAdapterViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures and videos picked for a new question; tapping a tile takes it out again.
 */
public class MediaItemAdapter extends BaseAdapterViewAdapter<MediaItemAdapter.MediaItem> {

    /**
     * getDatas returns this same list, not a copy, so changes made through it show once the
     * adapter is notified.
     */
    private final List<MediaItem> datas = new ArrayList<>();

    /**
     * imageUrl is the tile image for both kinds; a non-null videoUrl is what makes an entry a
     * video.
     */
    public static class MediaItem {
        public final String imageUrl;
        public final String videoUrl;

        public MediaItem(String imageUrl) {
            this(imageUrl, null);
        }

        public MediaItem(String imageUrl, String videoUrl) {
            this.imageUrl = imageUrl;
            this.videoUrl = videoUrl;
        }
    }

    /**
     * Unlike addAll, this does not call notifyDataSetChanged.
     */
    public void add(MediaItem item) {
        datas.add(item);
    }

    public void addAll(List<MediaItem> items) {
        datas.addAll(items);
        notifyDataSetChanged();
    }

    public List<MediaItem> getDatas() {
        return datas;
    }

    /**
     * Counts the entries whose videoUrl is null; for [picture, video, picture] it returns 2.
     */
    public int getImageCount() {
        int count = 0;
        for (MediaItem item : datas) {
            if (item.videoUrl == null) count++;
        }
        return count;
    }

    public int getVideoCount() {
        // For the same list, 3 - 2 = 1 video.
        return datas.size() - getImageCount();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public MediaItem getItem(int position) {
        return datas.get(position);
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        // A new listener is made on each call. It removes by the tapped position, which lines up
        // with datas because getItem reads datas by the same position.
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                datas.remove(position);
                notifyDataSetChanged();
            }
        };
    }

    @Override
    protected View createView(ViewGroup parent, Context context, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.modules_item_media, parent, false);
    }

    @Override
    protected void convert(ViewHolder holder, int position, MediaItem item) {
        GlideHelper.load(holder.getImageView(R.id.item_image), item.imageUrl);
        // The play mark shows only on video tiles.
        holder.getView(R.id.item_play).setVisibility(item.videoUrl != null ? View.VISIBLE : View.GONE);
    }
}
