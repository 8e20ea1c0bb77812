/*
 * Binds one row per WenZhengInforModel: title, time, user, target area, comment, read and share
 * counts, a slanted status badge, and a grid of up to three media thumbnails. Pictures from the
 * comma-separated getPicUrl fill the grid first. Videos then pair getVideoImageUrl entries with
 * getVideoUrl entries by index. The picture and video totals are shown only when they add up to
 * four or more. Tapping a grid cell or the grid's blank space opens the detail screen for the
 * model's ID.
 */
package com.evnedor.android.library.wenzheng.ui.index.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.evnedor.android.library.wenzheng.ui.WenZhengNavigation;
import com.evnedor.android.library.wenzheng.ui.common.WenZhengMediaAdapter;
import com.evnedor.android.library.wenzheng.ui.view.SlantedTextView;
import com.evnedor.android.library.wenzheng.util.WenZhengUtil;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.WrapGridView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;

import java.util.ArrayList;
import java.util.List;

public class WzItem1Adapter extends BaseAdapter<WenZhengInforModel> {

    @Override
    protected ItemConverter<WenZhengInforModel> createItemConverter(int viewType) {
        return new ItemConverter<WenZhengInforModel>() {
            @Override
            public int layoutId() {
                return R.layout.adapter_wzitem1;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, WenZhengInforModel model) {
                // The area name gets a fixed label prefix; the other fields are shown as returned.
                holder.setText(R.id.tv_title, model.getPoliticsTitle())
                        .setText(R.id.tv_time, model.getCreateTime())
                        .setText(R.id.tv_user, model.getUserRealName())
                        .setText(R.id.tv_author, "问询对象:" + model.getPoliticsAreaName())
                        .setText(R.id.tv_comment, model.getCommentCount())
                        .setText(R.id.tv_read, model.getReadNo())
                        .setText(R.id.tv_forward, model.getShareReadNo());
                // The badge text and its background colour both come from WenZhengUtil, keyed on
                // getStatus. Color.parseColor throws IllegalArgumentException if the returned
                // colour string cannot be parsed.
                SlantedTextView slantedTextView = holder.getView(R.id.mSlantedTextView);
                slantedTextView.setText(WenZhengUtil.getWenzhengStatus(model.getStatus()));
                slantedTextView.setSlantedBackgroundColor(Color.parseColor(WenZhengUtil.getWenzhengStatusColor(model.getStatus())));

                //处理九宫格
                List<WenZhengMediaAdapter.ImageItem> mImgMp4List2 = new ArrayList<>();
                // imgNum and mp4Num count every picture and video cover in the model, while
                // mImgMp4List2 holds at most three entries for display.
                int imgNum = 0;
                int mp4Num = 0;
                if (!TextUtils.isEmpty(model.getPicUrl())) {
                    // split drops trailing empty strings, so a value like "," yields an empty
                    // array, which the length check skips.
                    String[] picImgList = model.getPicUrl().split(",");
                    if (picImgList.length > 0) {
                        imgNum = picImgList.length;
                        // The loop condition caps the grid at three. With five pictures, only the
                        // first three are added, but imgNum stays 5.
                        for (int i = 0; mImgMp4List2.size() < 3 && i < picImgList.length; i++) {
                            mImgMp4List2.add(new WenZhengMediaAdapter.ImageItem(1,
                                    picImgList[i], model));
                        }
                    }
                }
                // Videos are considered only when both the cover string and the video URL string
                // are non-empty.
                if (!TextUtils.isEmpty(model.getVideoImageUrl())
                        && !TextUtils.isEmpty(model.getVideoUrl())) {
                    String[] videoImgList = model.getVideoImageUrl().split(",");
                    String[] videoList = model.getVideoUrl().split(",");
                    if (videoImgList.length > 0) {
                        // mp4Num is taken from the cover list length, not from the video URL list.
                        mp4Num = videoImgList.length;
                        if (mImgMp4List2.size() < 3) {
                            // Videos fill only the slots the pictures left free, and stop at the
                            // shorter of the two lists. For example, one picture plus three covers
                            // but two URLs gives a grid of the picture and two videos.
                            for (int i = 0; mImgMp4List2.size() < 3 && i < videoImgList.length && i < videoList.length; i++) {
                                mImgMp4List2.add(new WenZhengMediaAdapter.ImageItem(3, videoImgList[i], videoList[i], model));
                            }
                        }
                    }
                }
                // The count strip appears only when the combined total is four or more. Two
                // pictures and one video give 3 and hide it; five pictures and two videos show "5"
                // and "2".
                if (imgNum + mp4Num < 4) {
                    holder.getView(R.id.ll_num).setVisibility(View.GONE);
                } else {
                    holder.getView(R.id.ll_num).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_img_num1, imgNum + "");
                    holder.setText(R.id.tv_video_num1, mp4Num + "");
                }
                WrapGridView gridView = holder.getView(R.id.item_grid);
                // Both listeners open WenZhengNavigation.Detail with the model ID, so tapping a
                // thumbnail and tapping the empty space beside it behave the same. The blank-touch
                // handler returns false.
                if (mImgMp4List2.size() > 0) {
                    gridView.setAdapter(new WenZhengMediaAdapter(mImgMp4List2));
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            WenZhengNavigation.Detail(model.getID());
                        }
                    });
                    gridView.setOnTouchBlankPositionListener(new WrapGridView.OnTouchBlankPositionListener() {
                        @Override
                        public boolean onTouchBlankPosition() {
                            WenZhengNavigation.Detail(model.getID());
                            return false;
                        }
                    });
                } else {
                    gridView.setAdapter(null);
                    gridView.setOnItemClickListener(null);
                    gridView.setOnTouchBlankPositionListener(null);
                }

            }
        };
    }

    private void getTabName() {


    }
}
