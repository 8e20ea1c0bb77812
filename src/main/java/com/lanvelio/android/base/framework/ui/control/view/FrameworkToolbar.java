/*
 * Inflates framework_toolbar into itself and keeps its parts: a left area whose default click
 * calls onBackPressed on the hosting Activity, a title, and a right area with an image and a text.
 * Setters change text, images, enabled state and click listeners, and the getters hand out the
 * views for changes not covered here.
 */
package com.lanvelio.android.base.framework.ui.control.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvelio.android.base.framework.R;

/**
 * The title bar of the framework's screens: a back button on the left, the title, and an
 * optional right button (text or image). The left button closes the screen until a listener is set.
 */
public class FrameworkToolbar extends LinearLayout {

    private final LinearLayout leftLayout;
    private final ImageView leftImage;
    private final TextView leftText;
    private final LinearLayout titleLayout;
    private final TextView title;
    private final LinearLayout rightLayout;
    private final ImageView rightImage;
    private final TextView rightText;

    public FrameworkToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true adds the inflated views to this toolbar, so the ids below are found
        // within it.
        LayoutInflater.from(context).inflate(R.layout.framework_toolbar, this, true);
        leftLayout = findViewById(R.id.framework_toolbar_left);
        leftImage = findViewById(R.id.framework_toolbar_left_image);
        leftText = findViewById(R.id.framework_toolbar_left_text);
        titleLayout = findViewById(R.id.framework_toolbar_title_layout);
        title = findViewById(R.id.framework_toolbar_title);
        rightLayout = findViewById(R.id.framework_toolbar_right);
        rightImage = findViewById(R.id.framework_toolbar_right_image);
        rightText = findViewById(R.id.framework_toolbar_right_text);
        leftLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default back action runs only when the view's context is an Activity;
                // otherwise a click does nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).onBackPressed();
                }
            }
        });
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public TextView getTitle() {
        return title;
    }

    public LinearLayout getTitleLayout() {
        return titleLayout;
    }

    public LinearLayout getLeftLayout() {
        return leftLayout;
    }

    public TextView getLeftText() {
        return leftText;
    }

    public LinearLayout getRightLayout() {
        return rightLayout;
    }

    public TextView getRightText() {
        return rightText;
    }

    public void setLeftImage(int drawableRes) {
        leftImage.setImageResource(drawableRes);
    }

    /**
     * Replaces the default back action entirely.
     */
    public void setLeftListener(OnClickListener listener) {
        leftLayout.setOnClickListener(listener);
    }

    /**
     * This setter and setRightText also make their view visible; no method here hides either view
     * again.
     */
    public void setRightImage(int drawableRes) {
        rightImage.setImageResource(drawableRes);
        rightImage.setVisibility(VISIBLE);
    }

    public void setRightText(CharSequence text) {
        rightText.setText(text);
        rightText.setVisibility(VISIBLE);
    }

    /**
     * Enables or disables the right area and its text together; the right image is not changed.
     */
    public void setRightEnable(boolean enable) {
        rightLayout.setEnabled(enable);
        rightText.setEnabled(enable);
    }

    /**
     * The listener goes on the right layout rather than on its text or image.
     */
    public void setRightListener(OnClickListener listener) {
        rightLayout.setOnClickListener(listener);
    }
}
