/*
 * Grid adapter over a list of MediaItem entries that binds each cell's thumbnail, play mark and
 * delete mark. Images and videos share one list, and the counts and the image path list are
 * computed by scanning it. Tapping an item opens the image viewer over all image urls, or an
 * external video player. The delete mark removes the item, refreshes the grid and then informs the
 * OpLister.
 */
package com.lanvelio.android.base.framework.common.upload;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.common.image.look.ImageLook;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The images and videos of a grid (local files or server urls); a video shows its cover with a
 * play mark. In an upload screen a cell has a delete mark: it removes the item and tells the
 * {@link OpLister}.
 */
public class MediaAdapter extends BaseAdapter {

    public static class MediaItem {
        /**
         * Thumbnail source: the image itself, or the video's cover.
         */
        public String imageUrl;
        public String videoUrl;
        public boolean video;
        /** The caller's own object (a row model, a server id). */
        public Object data;

        /** An image, or with video true a video file (also its own cover). */
        public MediaItem(String url, boolean video) {
            this.imageUrl = url;
            this.video = video;
            // Images keep videoUrl null, while a video built here uses the same url for both cover
            // and playback.
            this.videoUrl = video ? url : null;
        }

        public MediaItem(String imageUrl, Object data) {
            this(imageUrl, false);
            this.data = data;
        }

        /**
         * A video with a separate cover image.
         */
        public MediaItem(String imageUrl, String videoUrl, Object data) {
            this.imageUrl = imageUrl;
            this.videoUrl = videoUrl;
            this.video = true;
            this.data = data;
        }
    }

    public interface OpLister {
        void delete(MediaItem item, int position);
    }

    private final List<MediaItem> datas = new ArrayList<>();
    private OpLister opLister;
    /**
     * Package-visible switch for the delete marks; it is false by default and read on each
     * getView.
     */
    boolean deletable;

    public void add(MediaItem item) {
        datas.add(item);
        notifyDataSetChanged();
    }

    public void addAll(Collection<MediaItem> items) {
        datas.addAll(items);
        notifyDataSetChanged();
    }

    public List<MediaItem> getDatas() {
        // Returns the live list, so changes made through it need notifyDataSetChanged to reach the
        // grid.
        return datas;
    }

    public void setOpLister(OpLister opLister) {
        this.opLister = opLister;
    }

    public int getImageCount() {
        // Images are whatever is not video: 5 items with 2 videos give 3.
        return datas.size() - getVideoCount();
    }

    public int getVideoCount() {
        int count = 0;
        for (MediaItem item : datas) {
            if (item.video) {
                count++;
            }
        }
        return count;
    }

    /**
     * Image urls in grid order with videos skipped, so the viewer's index counts among images
     * only.
     */
    public ArrayList<String> getAllImagePath() {
        ArrayList<String> paths = new ArrayList<>();
        for (MediaItem item : datas) {
            if (!item.video) {
                paths.add(item.imageUrl);
            }
        }
        return paths;
    }

    /**
     * Opens a tapped image among the grid's images, a tapped video in a player: a server url as
     * it is, a local file through the app's FileProvider (authority package + ".fileprovider").
     */
    public AdapterView.OnItemClickListener getSimpleItemClickListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MediaItem item = getItem(position);
                if (item.video) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // A url starting with "/" is taken as a local file and wrapped by
                    // FileProvider, which throws if the path is outside the provider's configured
                    // paths; any other string is parsed as a uri.
                    intent.setDataAndType(item.videoUrl.startsWith("/") ? FileProvider.getUriForFile(view.getContext(),
                            view.getContext().getPackageName() + ".fileprovider", new File(item.videoUrl)) : Uri.parse(item.videoUrl), "video/*");
                    // Lets the player read the content uri.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    view.getContext().startActivity(intent);
                } else {
                    ImageLook.look(item.imageUrl, getAllImagePath(), null);
                }
            }
        };
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public MediaItem getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so ids shift when items are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled cells are reused, so every view property is set again below.
        View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(R.layout.framework_item_media, parent, false);
        final MediaItem item = getItem(position);
        GlideHelper.load((ImageView) view.findViewById(R.id.framework_media_image), item.imageUrl);
        view.findViewById(R.id.framework_media_play).setVisibility(item.video ? View.VISIBLE : View.GONE);
        View delete = view.findViewById(R.id.framework_media_delete);
        delete.setVisibility(deletable ? View.VISIBLE : View.GONE);
        // The listener is replaced on each bind, so a recycled cell deletes its current item and
        // not an earlier one.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes by reference, since MediaItem keeps Object's equals; position is the one
                // captured at bind time.
                datas.remove(item);
                notifyDataSetChanged();
                // The grid is already updated when the listener is told.
                if (opLister != null) {
                    opLister.delete(item, position);
                }
            }
        });
        return view;
    }
}
