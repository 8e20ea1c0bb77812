/*
 * Turns a tip-off's media into grid tiles and handles taps on them. Each ImageItem carries a type,
 * the image to draw (a picture or a video cover) and, for videos, the stream to play. convert
 * draws the image and shows the play badge only for type 3. The static listener takes the adapter
 * back from the clicked AdapterView, so it works only on grids whose adapter is this class.
 */
package com.evnedor.android.library.baoliao.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.model.models.PlayerModel;
import com.evnedor.android.library.resource.Routes;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.common.image.look.ImageLook;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.BaseAdapterViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Media tiles of a tip-off: pictures (type 1) and videos (type 3, with their cover). The
 * listener opens a picture among the grid's pictures, or plays a video.
 */
public class BaoliaoMediaAdapter extends BaseAdapterViewAdapter<BaoliaoMediaAdapter.ImageItem> {

    public static class ImageItem {
        public final int type;
        public final String url;
        public final String playUrl;
        /**
         * Stored, but never read by this adapter or its listener.
         */
        public final Object model;

        /**
         * The three-argument form leaves playUrl null, which fits pictures; only the type 3 branch
         * of the listener reads playUrl.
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

    public BaoliaoMediaAdapter(List<ImageItem> items) {
        addAll(items);
    }

    @Override
    protected View createView(ViewGroup parent, Context context, int viewType) {
        return LayoutInflater.from(context).inflate(R.layout.baoliao_item_media, parent, false);
    }

    @Override
    protected void convert(ViewHolder holder, int position, ImageItem item) {
        GlideHelper.load(holder.getImageView(R.id.baoliao_media_image), item.url);
        holder.getView(R.id.baoliao_media_play).setVisibility(item.type == 3 ? View.VISIBLE : View.GONE);
    }

    public static AdapterView.OnItemClickListener createListener() {
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BaoliaoMediaAdapter adapter = (BaoliaoMediaAdapter) parent.getAdapter();
                ImageItem item = adapter.getItem(position);
                if (item.type == 3) {
                    PlayerModel playerModel = PlayerModel.Builder.newBuilder(11).addUrls(item.playUrl).build();
                    ARouter.getInstance().build(Routes.Video.PLAYER_SIMPLE).withParcelable("model", playerModel).navigation();
                } else {
                    // Gathers every type 1 URL in grid order, so the viewer pages through pictures
                    // only. For example, tiles [picture a, video cover v, picture b] with b tapped
                    // pass b and the list [a, b].
                    List<String> urls = new ArrayList<>();
                    for (int i = 0; i < adapter.getCount(); i++) {
                        if (adapter.getItem(i).type == 1) {
                            urls.add(adapter.getItem(i).url);
                        }
                    }
                    ImageLook.look(item.url, urls, "");
                }
            }
        };
    }
}
