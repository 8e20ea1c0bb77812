/*
 * Shows one official reply to a post: it inflates a fixed layout once, and `setNewData` fills it
 * from a `WenZhengAuthorRetyModel`. The fields filled are author text, like count, reply time,
 * HTML content, the like icon, an optional satisfaction rating, and a grid of picture and video
 * thumbnails. Tapping the like count checks login, then hands the reply ID and list position to
 * the registered `IListener`. The caller is expected to call `setZan` afterwards to update the
 * count and icon locally. `setListener` can come before or after `setNewData`, because the click
 * handler reads the field only at tap time.
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatRatingBar;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.wenzheng.db.WenZhengAuthorRetyModel;
import com.evnedor.android.library.wenzheng.ui.common.WenZhengMediaAdapter2;
import com.evnedor.android.library.wenzheng.ui.view.AlignTextView;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.ui.control.view.adapterview.FixGridView;
import com.lanvelio.android.base.framework.uitl.NumberUtil;

import java.util.ArrayList;
import java.util.List;

public class AuthorReplyComponent extends LinearLayout {

    private TextView mUserNameTv, mZanTv, mAuthorTv, mReplyTimeTv, tv_rate;
    private AlignTextView mContentTv;
    private FixGridView mFixGridView;
    private IListener listener;
    private AppCompatRatingBar mAppCompatRatingBar;

    public AuthorReplyComponent(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.component_wenzheng_author, this);
        mUserNameTv = findViewById(R.id.tv_user_name);
        mZanTv = findViewById(R.id.tv_zan);
        mContentTv = findViewById(R.id.tv_content);
        mAuthorTv = findViewById(R.id.tv_author);
        mReplyTimeTv = findViewById(R.id.tv_reply_time);
        tv_rate = findViewById(R.id.tv_rate);
        mFixGridView = findViewById(R.id.item_grid);
        mAppCompatRatingBar = findViewById(R.id.mAppCompatRatingBar);
    }

    /**
     * Rebinds every view from the model, so the same component can be reused for another reply.
     * The click handler is replaced on each call and captures this model and position, which are
     * passed to `authorZan` when tapped.
     */
    public void setNewData(final WenZhengAuthorRetyModel model, final int position, String author) {
        mAuthorTv.setText(author);
        mZanTv.setText(model.getSupportNum());
        mReplyTimeTv.setText(model.getReplyTime());
        mContentTv.setText(Html.fromHtml(model.getReplyContent()));
        String satisfactionDegree = model.getSatisfactionDegree();
        boolean isZan = model.getIsZan();
        // An already liked reply gets a disabled like view and the filled icon; otherwise the view
        // stays tappable with the empty icon.
        mZanTv.setEnabled(!isZan);
        if (isZan) {
            Drawable dra = getResources().getDrawable(R.drawable.icon_wenzheng_manage_comment_1);
            // `setCompoundDrawables` draws nothing unless bounds are set, so the drawable is sized
            // to its own minimum width and height first.
            dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
            mZanTv.setCompoundDrawables(dra, null, null, null);
        } else {
            Drawable dra = getResources().getDrawable(R.drawable.icon_wenzheng_manage_comment_0);
            dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
            mZanTv.setCompoundDrawables(dra, null, null, null);
        }

        // 满意
        if (TextUtils.isEmpty(satisfactionDegree) || "0".equals(satisfactionDegree)) {
            tv_rate.setVisibility(GONE);
            mAppCompatRatingBar.setVisibility(GONE);
        } else {
            tv_rate.setVisibility(VISIBLE);
            mAppCompatRatingBar.setVisibility(VISIBLE);
        }
        // The rating is set even when the bar is hidden; an empty or "0" degree hides both the
        // label and the bar, while "4" shows four stars.
        mAppCompatRatingBar.setRating((float) NumberUtil.parseDouble(satisfactionDegree));

        ViewListen.setClick(mZanTv, new com.lanvelio.android.base.framework.ui.control.listener.OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // A logged-out user is sent to login and no listener is called; with no listener
                // set, a logged-in tap does nothing.
                if (AccountHelper.getInstance().isLogin()) {
                    if (listener != null) {
                        listener.authorZan(model.getID(), position);
                    }
                } else {
                    AccountHelper.accountLogin();
                }
            }
        });

        // Pictures are added first as type 1 items, then videos as type 3, so the grid always
        // shows images before videos.
        List<WenZhengMediaAdapter2.ImageItem> itemList = new ArrayList<>();
        String url = model.getReplyPicUrl();

        if (!TextUtils.isEmpty(url)) {
            // A comma-separated field such as "a.jpg,b.jpg" yields two picture items, one per URL
            // in order.
            String[] urls = url.split(",");
            if (urls.length > 0) {
                for (int i = 0; i < urls.length; i++) {
                    itemList.add(new WenZhengMediaAdapter2.ImageItem(1, urls[i], model));
                }
            }
        }

        url = model.getReplyVideoImageUrl();
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(model.getReplyVideoUrl())) {
            String[] urls = url.split(",");
            String[] playUrls = model.getReplyVideoUrl().split(",");
            if (urls.length > 0) {
                // Cover and play URLs are paired by index, and the loop stops at the shorter list:
                // three covers with two play URLs give two video items.
                for (int i = 0; i < urls.length && i < playUrls.length; i++) {
                    itemList.add(new WenZhengMediaAdapter2.ImageItem(3, urls[i], playUrls[i], model));
                }
            }
        }

        // With no media, the adapter and click listener are cleared so a reused component does not
        // keep showing the previous reply's thumbnails.
        if (itemList.size() > 0) {
            mFixGridView.setAdapter(new WenZhengMediaAdapter2(itemList));
            mFixGridView.setOnItemClickListener(WenZhengMediaAdapter2.createListener());
        } else {
            mFixGridView.setAdapter(null);
            mFixGridView.setOnItemClickListener(null);
        }
    }

    /**
     * Adds one to the shown count when liked, e.g. "12" becomes "13", or takes one off when unliked,
     * and switches the icon to match. A liked reply can't be tapped again.
     */
    public void setZan(int position, boolean zan) {
        String text = mZanTv.getText().toString();
        int count = NumberUtil.parseInt(text);
        mZanTv.setText((zan ? count + 1 : count - 1) + "");
        mZanTv.setEnabled(!zan);
        Drawable dra = getResources().getDrawable(zan ? R.drawable.icon_wenzheng_manage_comment_1 : R.drawable.icon_wenzheng_manage_comment_0);
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        mZanTv.setCompoundDrawables(dra, null, null, null);
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the reply ID from the model and the position that was given to `setNewData`.
     */
    public interface IListener {
        void authorZan(String id, int position);
    }


}
