/*
 * Binds each live-feed entry to a list row: author header, text and like summary, then an image
 * grid, a video cover with a play button, or neither, chosen by the entry's live type, and last a
 * nested list of at most five comments. Clicks on the like and comment icons are registered as
 * child clicks for whoever listens on this adapter, while the play button opens the player route
 * itself. Each bind builds a fresh comment adapter and, for images, a fresh grid adapter, so rows
 * share no adapter state.
 */
package com.evnedor.android.library.video.ui.live.tab.meet_live;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evnedor.android.library.model.models.PlayerModel;
import com.evnedor.android.library.resource.Routes;
import com.evnedor.android.library.video.model.LiveContentModel2;
import com.lanvelio.android.base.framework.Framework;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.ui.control.view.FixImageView;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixGridView;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemConverter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;

import java.util.ArrayList;
import java.util.List;

public class MeetLiveAdapter extends BaseAdapter<LiveContentModel2.LiveResultBean>{

    @Override
    protected ItemConverter<LiveContentModel2.LiveResultBean> createItemConverter(int viewType) {
        return new ItemConverter<LiveContentModel2.LiveResultBean>() {
            @Override
            public int layoutId() {
                return R.layout.adapter_meet_live;
            }

            @Override
            public void convert(BaseViewHolder viewHolder, int position, final LiveContentModel2.LiveResultBean s) {
                GlideHelper.loadCircle(viewHolder.getView(R.id.iv_head),s.getUserIcon());
                // The like line joins the liked nicknames with a fixed suffix; when there are none
                // its text is empty, and the block below also hides it.
                viewHolder.setText(R.id.tv_name,s.getUserNickName())
                        .setText(R.id.tv_time,s.getCreateTime())
                        .setText(R.id.tv_content,s.getContent())
                        .setText(R.id.tv_zan_count, TextUtils.isEmpty(s.getLikedNickName())?"":s.getLikedNickName()+"等赞过")
                        .addOnClickListener(R.id.iv_zan)
                        .addOnClickListener(R.id.iv_comment);

                // In BaseViewHolder, setGone(id, false) hides the view and setGone(id, true) shows
                // it, so the line is hidden when no one has liked. Visibility is set both ways
                // because recycled rows keep the previous entry's state.
                if (TextUtils.isEmpty(s.getLikedNickName())){
                    viewHolder.setGone(R.id.tv_zan_count,false);
                }else {
                    viewHolder.setGone(R.id.tv_zan_count,true).setText(R.id.tv_zan_count,s.getLikedNickName()+"等赞过");
                }
                // Only the string "true", in any case, counts as liked; null or any other value
                // shows the icon unselected.
                viewHolder.getView(R.id.iv_zan).setSelected("true".equalsIgnoreCase(s.getIsLike()));

                FrameLayout flVideo = viewHolder.getView(R.id.fl__video);
                FrameLayout flImg = viewHolder.getView(R.id.fl_img);
                List<String> stringList = s.getPicUrl();
                // The two media frames are always set opposite, or both hidden, because recycled
                // rows keep earlier visibility; any type other than "2" or "4" hides both.
                if ("2".equals(s.getLiveType())){//图片//多张直接显示在下面宫格里
                    flVideo.setVisibility(View.GONE);
                    flImg.setVisibility(View.VISIBLE);
                    FixGridView gridView = viewHolder.getView(R.id.item_grid);
                    if (stringList != null && stringList.size() > 0) {
                        // One to three pictures give that many columns; four or more give two. For
                        // example, 3 URLs give 3 columns, and 5 give 2 columns in rows of two.
                        if (stringList.size() <= 3){
                            gridView.setNumColumns(stringList.size());
                        }else {
                            gridView.setNumColumns(2);
                        }
                        LiveGridAdapter adapter = new LiveGridAdapter(stringList);
                        gridView.setAdapter(adapter);
                    } else {
                        // An image entry with no picture URLs hides the image frame, leaving the
                        // row with no media.
                        flImg.setVisibility(View.GONE);
                    }
                }else if ("4".equals(s.getLiveType())){//视频
                    flVideo.setVisibility(View.VISIBLE);
                    flImg.setVisibility(View.GONE);

                    FixImageView imageView = viewHolder.getView(R.id.item_image);
                    String mediaCover = s.getMediaCoverImg();
                    // The cover falls back in order: the media cover, then the first picture URL,
                    // then none; clearing the drawable stops a recycled row from showing the
                    // previous entry's cover.
                    if (!TextUtils.isEmpty(mediaCover)) {
                        GlideHelper.load(imageView,mediaCover);
                    } else if (stringList != null && stringList.size() > 0 ) {
                        GlideHelper.load(imageView,stringList.get(0));
                    } else {
                        imageView.setImageDrawable(null);
                    }

                    viewHolder.getView(R.id.iv_play).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The listener reads the captured entry s at click time; with an empty
                            // media URL the tap does nothing, otherwise the PlayerModel goes to
                            // the simple player route as the "model" extra.
                            if (!TextUtils.isEmpty(s.getMediaURL())) {
                                PlayerModel model = PlayerModel.Builder.newBuilder(11)
                                        .addUrls(s.getMediaURL())
                                        .build();
                                ARouter.getInstance().build(Routes.Video.PLAYER_SIMPLE)
                                        .withParcelable("model", model)
                                        .navigation();
                            }
                        }
                    });
                }else {
                    flVideo.setVisibility(View.GONE);
                    flImg.setVisibility(View.GONE);
                }

                //评论
                RecyclerView rv = viewHolder.getView(R.id.commentRv);
                // A new layout manager and adapter are attached on every bind; nested scrolling is
                // off so the comment list leaves scrolling to the outer list.
                rv.setLayoutManager(new LinearLayoutManagerWrapper(Framework.getInstance().getApplication()));
                rv.setNestedScrollingEnabled(false);
                BaseAdapter<LiveContentModel2.CommentBean> commentAdapter = new BaseAdapter<LiveContentModel2.CommentBean>() {
                    @Override
                    protected ItemConverter<LiveContentModel2.CommentBean> createItemConverter(int viewType) {
                        return new ItemConverter<LiveContentModel2.CommentBean>() {
                            @Override
                            public int layoutId() {
                                return R.layout.item_meeting_live_comment;
                            }

                            @Override
                            public void convert(BaseViewHolder baseViewHolder, int position, LiveContentModel2.CommentBean model) {
                                baseViewHolder.setText(R.id.tv_content,model.getUserNickName()+":"+model.getCommentContent());
                            }
                        };
                    }
                };

                rv.setAdapter(commentAdapter);

                List<LiveContentModel2.CommentBean> commentBeans = new ArrayList<>();
                List<LiveContentModel2.CommentBean> comments = s.getComments();
                if (comments != null && comments.size() > 0) {
                    commentBeans.clear();
                    // The loop walks every comment but copies only indices 0 to 4, so 8 comments
                    // give 5 rows and 3 give 3.
                    for (int i = 0; i < comments.size(); i++) {
                        if (i <= 4){//只显示前5条
                            commentBeans.add(comments.get(i));
                        }
                    }
                    commentAdapter.setNewData(commentBeans);
                }else {
                    // A null or empty comment list is passed to setNewData as is, replacing
                    // whatever the new adapter would show.
                    commentAdapter.setNewData(comments);
                }
            }
        };
    }
}
