/*
 * Builds a vertical, horizontally centred column with a 32dp-square icon above a wrapped, centred
 * title, and exposes both views so MyGridLayoutCell can fill them.
 */
package com.garneren.business.workspace.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.garneren.lib.widget.tangram.BaseCardView;
import com.garneren.lib.widget.tangram.util.CellUtils;

/** One service of the home page's grid: its icon above its name. */
public class MyGridLayoutView extends BaseCardView {
    /**
     * Created in initViews; null until initViews has run.
     */
    private ImageView iconView;
    private TextView titleView;

    public MyGridLayoutView(Context context) {
        super(context);
    }

    public MyGridLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initViews(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        iconView = new ImageView(context);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        // dp2px turns 32 density-independent pixels into the screen's pixel count, so the icon
        // keeps the same size across densities.
        addView(iconView, CellUtils.dp2px(32), CellUtils.dp2px(32));
        addView(titleView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public ImageView getIconView() {
        return iconView;
    }

    public TextView getTitleView() {
        return titleView;
    }
}
