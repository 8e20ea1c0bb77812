/*
 * Binds live image-and-text posts to list rows. Each row shows the app icon, host name, content,
 * time, a summary of who liked it, an optional grid of images or image and video pairs, and an
 * optional nested list of replies. createItemConverter returns one converter for every view type,
 * and its convert fills the row from a LiveImageTextModel. The media grid uses
 * LiveImageTextMediaAdapter and its shared click listener, and the replies use the private
 * CommentAdapter.
 */
package com.evnedor.android.library.video.ui.live.tab.livedetail;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.video.model.LiveCommentSubModel;
import com.evnedor.android.library.video.model.LiveImageTextModel;
import com.evnedor.android.library.video.ui.live.tab.imagetext.LiveImageTextMediaAdapter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.BaseAdapterViewAdapter;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixGridView;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixListView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.uitl.ContextUtil;
import com.lanvelio.android.base.framework.uitl.NumberUtil;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class LiveCommentAdapter extends BaseAdapter<LiveImageTextModel> {

    @Override
    protected ItemConverter<LiveImageTextModel> createItemConverter(int viewType) {
        return new ItemConverter<LiveImageTextModel>() {
            @Override
            public int layoutId() {
                return R.layout.item_live_comment;
            }

            @Override
            public void convert(BaseViewHolder holder, int position, LiveImageTextModel item) {
                // The avatar is the app icon drawn as a circle, whatever the item.
                GlideHelper.loadCircle(holder.getView(R.id.image_icon), Resource.Drawable.APP_ICON);
                // A null or empty host name falls back to a fixed placeholder name.
                holder.setText(R.id.text_name, TextUtils.isEmpty(item.getHostName()) ? "主持人[直播酱]" : item.getHostName());
                // When the content text is empty, the title is shown instead.
                holder.setText(R.id.item_content, TextUtils.isEmpty(item.getNewsLiveContent()) ? item.getNewsLiveTitle() : item.getNewsLiveContent());
                holder.setText(R.id.item_time, item.getCreateTime());

                TextView textZanDesc = holder.getView(R.id.item_zan_desc);
                String goodUsers = item.getGoodUsers();
                String[] users;
                // The assignment inside the condition runs only when goodUsers is non-empty.
                // split(",") yields an empty array for input made only of commas, such as "," or
                // ",,", and that input also shows the fallback text.
                if (TextUtils.isEmpty(goodUsers) || (users = goodUsers.split(",")).length == 0) {
                    textZanDesc.setText("暂无");
                } else {
                    // More than three names are cut to the first three plus the total, so
                    // "a,b,c,d,e" becomes "a,b,c等5人赞过". Three names or fewer show the raw string
                    // unchanged, with its commas.
                    if (users.length > 3) {
                        textZanDesc.setText(users[0] + "," + users[1] + "," + users[2] + "等" + users.length + "人赞过");
                    } else {
                        textZanDesc.setText(item.getGoodUsers());
                    }
                }

                // These register child-view clicks, so taps on the comment and like areas reach
                // the adapter's item-child click listener with this row's position.
                holder.addOnClickListener(R.id.item_layout_comment)
                        .addOnClickListener(R.id.item_layout_zan);

                FixGridView mediaGridView = holder.getView(R.id.FixGridView_media);
                String imageUrl = null;
                String mediaUrl = null;
                // Type 2 takes only picture URLs, and type 4 takes both picture and video URLs.
                // Any other value leaves both null, so the grid is hidden. Case 4 is the last
                // case, so it needs no break.
                switch (NumberUtil.parseInt(item.getNewsLiveType())) {
                    case 2://图片
                        imageUrl = item.getPicUrl();
                        break;
                    case 4:// 图片 视频
                        imageUrl = item.getPicUrl();
                        mediaUrl = item.getMediaURL();
                }
                // The grid depends on imageUrl, so video URLs with no pictures show nothing.
                boolean isImageNul = TextUtils.isEmpty(imageUrl);
                boolean isMediaNul = TextUtils.isEmpty(mediaUrl);
                if (isImageNul) {
                    mediaGridView.setVisibility(View.GONE);
                } else {
                    mediaGridView.setVisibility(View.VISIBLE);
                    List<LiveImageTextMediaAdapter.ImageItem> imageItems = new ArrayList<>();
                    // Image-only entries get 1 as their first argument, one entry per
                    // comma-separated URL.
                    if (isMediaNul) {
                        // 纯图
                        String[] items = imageUrl.split(",");
                        for (String image : items) {
                            imageItems.add(new LiveImageTextMediaAdapter.ImageItem(
                                    1,
                                    image,
                                    item
                            ));
                        }
                    } else {
                        // 图片与视频成对
                        String[] images = imageUrl.split(",");
                        String[] medias = mediaUrl.split(",");
                        // Pictures and videos are paired by index, and the extra entries on the
                        // longer side are dropped. For example, 3 pictures and 2 videos give 2
                        // items, each built with 3 as its first argument.
                        int count = Math.min(images.length, medias.length);
                        for (int index = 0; index < count; index++) {
                            imageItems.add(new LiveImageTextMediaAdapter.ImageItem(
                                    3,
                                    images[index],
                                    medias[index],
                                    item
                            ));
                        }
                    }
                    // The list is empty only when splitting produced no entries, for example an
                    // imageUrl made only of commas. The grid is hidden again in that case.
                    if (imageItems.isEmpty()) {
                        mediaGridView.setVisibility(View.GONE);
                    } else {
                        mediaGridView.setVisibility(View.VISIBLE);
                        // There are at most three columns: 2 items give 2 columns, and 5 items
                        // give 3 columns over two rows.
                        mediaGridView.setNumColumns(Math.min(imageItems.size(), 3));
                        // A new adapter is set on every bind, so a recycled row does not keep the
                        // previous item's media.
                        mediaGridView.setAdapter(new LiveImageTextMediaAdapter(imageItems));
                        mediaGridView.setOnItemClickListener(LiveImageTextMediaAdapter.createListener());
                    }
                }

                FixListView listView = holder.getView(R.id.FixListView_child_comment);
                // A null or empty reply list hides the nested list. Otherwise a new CommentAdapter
                // is filled and attached on each bind.
                if (item.getCommentList() == null || item.getCommentList().isEmpty()) {
                    listView.setVisibility(View.GONE);
                } else {
                    listView.setVisibility(View.VISIBLE);
                    CommentAdapter adapter = new CommentAdapter();
                    adapter.addAll(item.getCommentList());
                    listView.setAdapter(adapter);
                }

            }
        };
    }

    private String fotmatCommentUserName(String nickName, String userName) {
        if (TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(userName)) {
            return userName.length() > 7 ?
                    MessageFormat.format("{0}****{1}",
                            userName.substring(0, 3),
                            userName.substring(7, 11)) :
                    userName;
        } else {
            return TextUtils.isEmpty(nickName) ? "**" : nickName;
        }
    }

    /**
     * Renders each reply as "nickname：content" in one TextView, with the nickname drawn in the
     * theme colour.
     */
    private static final class CommentAdapter extends BaseAdapterViewAdapter<LiveCommentSubModel> {

        @Override
        protected View createView(ViewGroup parent, Context context, int type) {
            // attachToRoot is false because the list view adds the row itself, while parent still
            // supplies the layout params.
            return LayoutInflater.from(context).inflate(R.layout.item_live_comment_sub, parent, false);
        }

        @Override
        protected void convert(ViewHolder holder, int position, LiveCommentSubModel item) {
            SpannableStringBuilder builder = new SpannableStringBuilder(item.getNickName() + "：" + item.getCommentContent());
            //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
            ForegroundColorSpan nickNameSpan = new ForegroundColorSpan(ContextUtil.getColor(R.color.theme));
            // The span covers exactly the nickname characters, from 0 to its length.
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from taking the colour.
            builder.setSpan(nickNameSpan, 0, item.getNickName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            TextView textView = (TextView) holder.getView(R.id.item_comment_sub);
            textView.setText(builder);
        }
    }
}
