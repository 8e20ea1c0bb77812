/*
 * Binds one WenZhengInforModel to a list row: text fields, a status ribbon whose label and color
 * come from WenZhengStatusChanger, and a grid of at most three media thumbnails. Picture URLs fill
 * the grid first, then video covers paired by index with video URLs. Totals of images and videos
 * appear only when together they reach four. Tapping a thumbnail or an empty part of the grid
 * calls WenZhengNavigation.Detail with the item's ID.
 */
package com.evnedor.android.library.wenzheng.ui.common;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.evnedor.android.library.wenzheng.ui.WenZhengNavigation;
import com.evnedor.android.library.wenzheng.ui.view.SlantedTextView;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.WrapGridView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

import java.util.ArrayList;
import java.util.List;

public class WenZhengListItem1 implements ItemConverter<WenZhengInforModel> {
    @Override
    public int layoutId() {
        return R.layout.item_wehzneng_list1;
    }

    @Override
    public void convert(BaseViewHolder helper, int position, final WenZhengInforModel item) {
        helper.setText(R.id.tv_title, item.getPoliticsTitle());
        helper.setText(R.id.tv_time, item.getCreateTime());
        helper.setText(R.id.tv_user, item.getUserRealName());
        helper.setText(R.id.tv_author, "问询对象:" + item.getPoliticsAreaName());
        helper.setText(R.id.tv_comment, item.getCommentCount());
        helper.setText(R.id.tv_read, item.getReadNo());
        helper.setText(R.id.tv_forward, item.getShareReadNo());
        SlantedTextView mSlantedTextView = helper.getView(R.id.mSlantedTextView);
        mSlantedTextView.setText(WenZhengStatusChanger.getTabName(item.getStatus()));
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // status lookup has to return a valid color string.
        mSlantedTextView.setSlantedBackgroundColor(Color.parseColor(WenZhengStatusChanger.getTabColor(item.getStatus())));

        List<WenZhengMediaAdapter.ImageItem> data = new ArrayList<>();
        // These counters hold the full number of URLs, not just the ones shown, so they can exceed
        // the three grid cells.
        int imgNum=0;
        int videoNum=0;
        String url = item.getPicUrl();

        if (!TextUtils.isEmpty(url)) {
            // Example: "a,b,c,d" gives imgNum 4 and adds a, b and c. String.split drops trailing
            // empty pieces, so "a,b," counts 2.
            String[] split = url.split(",");
            if (split.length > 0) {
                imgNum = split.length;
                for (int i = 0; data.size() < 3 && i < split.length; i++) {
                    // Type 1 marks an image entry; each entry also keeps the whole item.
                    data.add(new WenZhengMediaAdapter.ImageItem(1, split[i], item));
                }
            }
        }
        url = item.getVideoImageUrl();
        // A video is shown only when both the cover list and the video URL list are non-empty.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(item.getVideoUrl())) {
            String[] split = url.split(",");
            String[] videos = item.getVideoUrl().split(",");
            if (split.length > 0) {
                // videoNum counts covers. The pairing loop stops at the shorter of the cover and
                // video arrays, and at three entries in total.
                videoNum = split.length;
                // Example: two images leave room for one video, so covers "v1,v2" add only v1
                // while videoNum is still 2.
                if (data.size() < 3)
                    for (int i = 0; data.size() < 3 && i < split.length && i < videos.length; i++) {
                        data.add(new WenZhengMediaAdapter.ImageItem(3, split[i], videos[i], item));
                    }
            }
        }
        // Example: two images and one video total 3, so the counts stay hidden; three images and
        // one video total 4, so "3" and "1" are shown.
        if (videoNum+imgNum<4){
            helper.getView(R.id.ll_num).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.ll_num).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_img_num1,""+imgNum);
            helper.setText(R.id.tv_video_num1,""+videoNum);
        }
        WrapGridView grid = helper.getView(R.id.item_grid);
        // Rows are recycled, so the empty branch clears the adapter and both listeners. Without
        // that, a reused grid would show and act on the previous item's media.
        if (data.size() > 0) {
            grid.setAdapter(new WenZhengMediaAdapter(data));
            grid.setOnItemClickListener(
                    new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            WenZhengNavigation.Detail(item.getID());
                        }
                    }
            );
            grid.setOnTouchBlankPositionListener(new WrapGridView.OnTouchBlankPositionListener() {
                @Override
                public boolean onTouchBlankPosition() {
                    WenZhengNavigation.Detail(item.getID());
                    return false;
                }
            });
        } else {
            grid.setAdapter(null);
            grid.setOnItemClickListener(null);
            grid.setOnTouchBlankPositionListener(null);
        }
    }

    /**
     * Builds a grid adapter that loads each ImageItem's url into the image view and shows the play
     * mark only for type 3, the video entries.
     */
    private BaseAdapter<WenZhengMediaAdapter.ImageItem> createAdapter() {

        return new BaseAdapter<WenZhengMediaAdapter.ImageItem>() {
            @Override
            protected ItemConverter<WenZhengMediaAdapter.ImageItem> createItemConverter(int viewType) {
                return new ItemConverter<WenZhengMediaAdapter.ImageItem>() {
                    @Override
                    public int layoutId() {
                        return R.layout.item_baoliao_list_base_child_grid1;
                    }

                    @Override
                    public void convert(BaseViewHolder helper, int position, WenZhengMediaAdapter.ImageItem item) {
                        GlideHelper.load(helper.getView(R.id.item_image), item.url);
                        helper.getView(R.id.item_play).setVisibility(item.type == 3 ? View.VISIBLE : View.GONE);
                    }
                };
            }
        };
    }
}
