/*
 * Binds one row per PoliticsInfoModel in a recycler list: title, reply state, type, comment count,
 * author, time, department, and a grid of up to six media thumbnails. Pictures fill the grid first
 * and videos take any cells left over. Each bind builds a fresh MediaAdapter for the row's grid,
 * and a tap on a cell either opens an image viewer over all the row's images or opens a video
 * player screen through ARouter.
 */
package com.evnedor.android.library.modules.ui.affairs.module;

import android.view.View;
import android.widget.AdapterView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.model.models.PlayerModel;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.evnedor.android.library.resource.Routes;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.common.image.look.ImageLook;
import com.lanvelio.android.base.framework.common.upload.MediaAdapter;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixGridView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.FileUtil;
import com.lanvelio.android.base.framework.uitl.NumberUtil;
import com.lanvelio.android.base.framework.uitl.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ZhengwuAdapter extends BaseAdapter<PoliticsInfoModel> {

    @Override
    protected ItemConverter<PoliticsInfoModel> createItemConverter(int viewType) {
        return new ItemConverter<PoliticsInfoModel>() {
            @Override
            public int layoutId() {
                return R.layout.item_wenzheng_zhengwu;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, final PoliticsInfoModel item) {

                holder.setText(R.id.item_title, item.getPoliticsTitle());
                // Only the exact string "False" marks a question as unanswered; any other value,
                // null included, is shown as answered.
                if ("False".equals(item.getIsReply())) {
                    holder.setImageResource(R.id.item_answer_icon, R.drawable.iocn_wenzheng_zhengwu_question_unanswered);
                    holder.setText(R.id.item_answer_hint, "未回复");
                    // The selected state differs between the two branches, so the hint view can be
                    // styled apart for unanswered and answered rows.
                    holder.getView(R.id.item_answer_hint).setSelected(true);

                } else {
                    holder.setImageResource(R.id.item_answer_icon, R.drawable.icon_wenzheng_zhengwu_question_answered);
                    holder.setText(R.id.item_answer_hint, "已回复");
                    holder.getView(R.id.item_answer_hint).setSelected(false);
                }

                holder.setText(R.id.item_type, "问政类型：" + item.getPoliticsTypeCombine());
                int comentCount = NumberUtil.parseInt(item.getCommentCount());
                // The count view is visible only when the parsed count is above zero, so a count
                // of 0 hides it while its text is still set.
                holder.setGone(R.id.item_comment_count, comentCount > 0);
                holder.setText(R.id.item_comment_count, (comentCount) + "条网友互动");


                GlideHelper.loadCircle(holder.getView(R.id.item_icon), item.getUserLOGO());
                // Only the exact string "True" hides the author's name; any other value shows
                // getUserRealName.
                holder.setText(R.id.item_name, "True".equals(item.getIsNoName()) ? "匿名用户" : item.getUserRealName());
                holder.setText(R.id.item_time, item.getCreateTime());

                String s = "问政部门：" + item.getReplyDepartment();
                // The department name and the full labelled text are passed together so the name
                // can be styled inside the longer string.
                holder.setText(R.id.item_dept, StringUtil.setThemeSpan(item.getReplyDepartment(), s));

                FixGridView gridView = holder.getView(R.id.FixGridView);
                // Filled fresh on every bind; pictures go in first, then videos, up to six items
                // in all.
                List<MediaAdapter.MediaItem> mediaItems = new ArrayList<>();

                //显示图片
                if (NumberUtil.parseInt(item.getPicCount()) > 0) {
                    // Picture URLs are added up to the six cells the grid holds.
                    String imageItems[] = StringUtil.spit(item.getPicSmallUrl(), ",");
                    for (int i = 0; mediaItems.size() < 6 && i < imageItems.length; i++) {
                        mediaItems.add(new MediaAdapter.MediaItem(imageItems[i], item));
                    }
                }
                //显示视频
                if (mediaItems.size() < 6 && NumberUtil.parseInt(item.getVideoCount()) > 0) {
                    String imageItems[] = StringUtil.spit(item.getVideoImageUrl(), ",");
                    String videoItems[] = StringUtil.spit(item.getVideoUrl(), ",");
                    // Cover images and video URLs are paired by index, so the loop stops at the
                    // shorter of the two lists as well as at six items.
                    for (int i = 0; mediaItems.size() < 6 && i < imageItems.length && i < videoItems.length; i++) {
                        mediaItems.add(new MediaAdapter.MediaItem(imageItems[i], videoItems[i], item));
                    }
                }
                if (mediaItems.size() > 0) {
                    // A new adapter is made for each bind, so a recycled row never shows the
                    // previous row's media.
                    final MediaAdapter adapter = new MediaAdapter();
                    adapter.addAll(mediaItems);
                    gridView.setAdapter(adapter);
                    gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // This item is the tapped grid cell and hides the row's model of the
                            // same name; the model is read back from the cell's data field.
                            MediaAdapter.MediaItem item = adapter.getItem(position);
                            PoliticsInfoModel model = (PoliticsInfoModel) item.data;
                            if (!item.video) {
                                // The viewer gets the tapped image URL together with every image
                                // path in this row's adapter, titled with the question.
                                ImageLook.look(item.imageUrl, adapter.getAllImagePath(), model.getPoliticsTitle());
                            } else {

                                // The player model carries the content path of the tapped video
                                // and the question title.
                                PlayerModel playerModel = PlayerModel.Builder.newBuilder(11)
                                        .addUrls(FileUtil.contentPath(item.videoUrl))
                                        .setTitle(model.getPoliticsTitle())
                                        .build();

                                // The player screen is opened by route, with the model passed as a
                                // parcelable under the key "model".
                                ARouter.getInstance()
                                        .build(Routes.Video.PLAYER_SIMPLE)
                                        .withParcelable("model", playerModel)
                                        .navigation();

                            }
                        }
                    });
                } else {
                    // Rows are recycled, so the adapter and click listener are cleared to stop an
                    // earlier row's media showing or reacting to taps.
                    gridView.setAdapter(null);
                    gridView.setOnItemClickListener(null);
                }

            }
        };
    }
}
