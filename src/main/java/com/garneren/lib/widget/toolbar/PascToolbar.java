package com.garneren.lib.widget.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garneren.lib.widget.DensityUtils;
import com.garneren.lib.widget.ICallBack;

/** A title bar: back icon, centred title, and optional close and action buttons. */
public class PascToolbar extends FrameLayout {
    private final ImageButton navView;
    private final TextView titleView;
    private final LinearLayout actions;

    public PascToolbar(Context context) {
        this(context, null);
    }

    public PascToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(DensityUtils.dp2px(44));
        navView = new ImageButton(context);
        navView.setImageResource(android.R.drawable.ic_media_previous);
        navView.setBackgroundColor(0);
        addView(navView, new LayoutParams(DensityUtils.dp2px(44), LayoutParams.MATCH_PARENT, Gravity.START));
        titleView = new TextView(context);
        titleView.setTextSize(17);
        titleView.setTextColor(0xFF333333);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        actions = new LinearLayout(context);
        addView(actions, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END));
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setText(CharSequence title) {
        setTitle(title);
    }

    public void setNavViewVisible(boolean visible) {
        navView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTitleViewVisible(boolean visible) {
        titleView.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBackIconClickListener(final ICallBack callBack) {
        navView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.callBack();
            }
        });
    }

    /** A text button at the right end ("跳过"), shown once a listener is set. */
    public void setActionClickListener(final ICallBack callBack) {
        TextView action = new TextView(getContext());
        action.setText("跳过");
        action.setGravity(Gravity.CENTER);
        action.setPadding(DensityUtils.dp2px(12), 0, DensityUtils.dp2px(12), 0);
        action.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.callBack();
            }
        });
        actions.addView(action, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public ImageButton addCloseImageButton() {
        ImageButton close = new ImageButton(getContext());
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setBackgroundColor(0);
        actions.addView(close, new LinearLayout.LayoutParams(DensityUtils.dp2px(44), LayoutParams.MATCH_PARENT));
        return close;
    }
}
