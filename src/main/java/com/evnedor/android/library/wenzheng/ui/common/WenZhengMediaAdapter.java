/*
 * Shows a question's media as grid tiles. Each ImageItem carries a type, a picture or cover URL,
 * an optional play URL and an attached object. convert loads the URL into the tile and shows the
 * play mark for type 3. The static listener from createListener casts the grid's adapter back to
 * this class. For a video it builds a PlayerModel and routes to the simple player; otherwise it
 * opens the picture viewer with the adapter's type-1 URLs.
 */
package com.evnedor.android.library.wenzheng.ui.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.model.models.PlayerModel;
import com.evnedor.android.library.resource.Routes;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.look.ImageLook;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.BaseAdapterViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Media tiles of a question (pictures, type 1, and videos, type 3, with their cover). The
 * listener from {@link #createListener()} opens a picture among the grid's pictures, or plays a
 * video.
 */
public class WenZhengMediaAdapter extends BaseAdapterViewAdapter<WenZhengMediaAdapter.ImageItem> {

    public WenZhengMediaAdapter(List<? extends ImageItem> items) {
        addAll(items);
    }

    @Override
    protected View createView(ViewGroup parent, Context context, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.item_baoliao_list_base_child_grid1, parent, false);
    }

    @Override
    protected void convert(ViewHolder holder, int position, ImageItem item) {
        GlideHelper.load(holder.getImageView(R.id.item_image), item.url);
        // Any type other than 3 hides the play mark, so it appears on videos and on nothing else.
        holder.getView(R.id.item_play).setVisibility(item.type == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Collects type-1 URLs in adapter order and leaves video covers out, so the viewer pages
     * through pictures only; items [picture A, video B, picture C] give [A, C].
     */
    private List<String> images() {
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < getCount(); i++) {
            if (getItem(i).type == 1) {
                urls.add(getItem(i).url);
            }
        }
        return urls;
    }

    public static AdapterView.OnItemClickListener createListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The cast needs the listener to sit on a view whose adapter is this class or a
                // subclass such as WenZhengMediaAdapter2; any other adapter throws
                // ClassCastException.
                WenZhengMediaAdapter adapter = (WenZhengMediaAdapter) parent.getAdapter();
                ImageItem item = adapter.getItem(position);
                if (item.type == 3) {
                    // The player gets playUrl, while url stays the cover; an item made with the
                    // three-argument constructor has a null playUrl.
                    PlayerModel playerModel = PlayerModel.Builder.newBuilder(11).addUrls(item.playUrl).build();
                    ARouter.getInstance().build(Routes.Video.PLAYER_SIMPLE).withParcelable("model", playerModel).navigation();
                } else {
                    // The tapped URL goes together with the list of all pictures, which images()
                    // rebuilds on each tap.
                    ImageLook.look(item.url, adapter.images(), "");
                }
            }
        };
    }

    public static class ImageItem {
        public final int type;
        public final String url;
        public final String playUrl;
        public final Object model;

        /**
         * Shorthand for items without a play URL; playUrl is set to null.
         */
        public ImageItem(int type, String url, Object model) {
            this(type, url, null, model);
        }

        public ImageItem(int type, String url, String playUrl, Object model) {
            this.type = type;
            this.url = url;
            this.playUrl = playUrl;
            this.model = model;
        }
    }
}
