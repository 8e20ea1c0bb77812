/*
 * Fills the header of a post detail view from a `WenZhengInforModel`. The header shows the author,
 * time, a "向 area 留言/提问" source line, read, share and comment counts, and the post text. It also
 * shows a status label whose text and background color come from `WenZhengUtil`, and a thumbnail
 * grid of pictures followed by videos. The layout is inflated once in the constructor, and
 * `setNewData` can be called again to rebind.
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.evnedor.android.library.wenzheng.ui.common.WenZhengMediaAdapter;
import com.evnedor.android.library.wenzheng.ui.view.AlignTextView;
import com.evnedor.android.library.wenzheng.util.WenZhengUtil;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixGridView;

import java.util.ArrayList;
import java.util.List;

public class DetialComponent extends LinearLayout {
    private TextView
            mUserNameTv, mTimeTv, mSourceTv,
            mReadTv, mForwordTv, mCommentTv, tv_status;
    private AlignTextView mContent;
    private FixGridView mFixGridView;
    private LinearLayout ll_status;

    public DetialComponent(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        inflate(context, R.layout.component_wenzheng_detial_0, this);

        mUserNameTv = findViewById(R.id.tv_user_name);
        mTimeTv = findViewById(R.id.tv_time);
        mSourceTv = findViewById(R.id.tv_source);
        mContent = findViewById(R.id.tv_content);
        mReadTv = findViewById(R.id.tv_read);
        mForwordTv = findViewById(R.id.tv_forward);
        mCommentTv = findViewById(R.id.tv_comment);
        mFixGridView = findViewById(R.id.item_grid);
        ll_status = findViewById(R.id.ll_status);
        tv_status = findViewById(R.id.tv_status);
    }

    public void setNewData(WenZhengInforModel model) {
        mUserNameTv.setText(model.getUserRealName());
        mTimeTv.setText(model.getCreateTime());
        // `classify` "1" gives 留言 and any other value gives 提问; `getClassify()` must not return
        // null, because `equals` is called on it.
        mSourceTv.setText("向 " + model.getPoliticsAreaName()
                + (model.getClassify().equals("1") ? " 留言" : " 提问"));

        mReadTv.setText(model.getReadNo());
        mForwordTv.setText(model.getShareReadNo());
        mCommentTv.setText(model.getCommentCount());
        mContent.setText(model.getPoliticsContent());
        tv_status.setText(WenZhengUtil.getWenzhengStatus(model.getStatus()));
        // `Color.parseColor` throws `IllegalArgumentException` if the status color string is not a
        // recognised color such as "#RRGGBB".
        ll_status.setBackgroundColor(Color.parseColor(WenZhengUtil.getWenzhengStatusColor(model.getStatus())));

        List<WenZhengMediaAdapter.ImageItem> itemList = new ArrayList<>();
        String url = model.getPicUrl();


        if (!TextUtils.isEmpty(url)) {
            // One picture item is made per comma-separated URL, so "a.jpg,b.jpg" gives two.
            String[] urls = url.split(",");
            if (urls.length > 0) {
                for (int i = 0; i < urls.length; i++) {
                    itemList.add(new WenZhengMediaAdapter.ImageItem(1, urls[i], model));
                }
            }
        }

        url = model.getVideoImageUrl();
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(model.getVideoUrl())) {
            String[] urls = url.split(",");
            String[] playUrls = model.getVideoUrl().split(",");
            if (urls.length > 0) {
                // Covers and play URLs are paired by index up to the shorter list: with two covers
                // and one play URL, only one video item is added.
                for (int i = 0; i < Math.min(urls.length, playUrls.length); i++) {
                    itemList.add(new WenZhengMediaAdapter.ImageItem(3, urls[i], playUrls[i], model));
                }
            }
        }

        // With no media, the adapter and listener are cleared so the grid does not keep items from
        // an earlier post.
        if (itemList.size() > 0) {
            mFixGridView.setAdapter(new WenZhengMediaAdapter(itemList));
            mFixGridView.setOnItemClickListener(WenZhengMediaAdapter.createListener());
        } else {
            mFixGridView.setAdapter(null);
            mFixGridView.setOnItemClickListener(null);

        }
    }
}
