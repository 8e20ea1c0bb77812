package com.garneren.lib.widget.viewcontainer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Holds a content child and shows either it or an empty/error state (image above a message).
 */
public class ViewContainer extends FrameLayout {
    private final TextView stateView;
    private int emptyImage;
    private int errorImage;
    private CharSequence emptyMessage;
    private CharSequence errorMessage;

    public ViewContainer(Context context) {
        this(context, null);
    }

    public ViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        stateView = new TextView(context);
        stateView.setGravity(Gravity.CENTER);
        stateView.setVisibility(GONE);
        addView(stateView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setEmptyImage(int resId) {
        emptyImage = resId;
    }

    public void setEmptyMessage(int resId) {
        emptyMessage = getContext().getText(resId);
    }

    public void setNetworkErrorImage(int resId) {
        errorImage = resId;
    }

    public void setErrorMessage(int resId) {
        errorMessage = getContext().getText(resId);
    }

    /** Tapping the empty or error state asks for the data again. */
    public void setOnReloadCallback(final OnReloadCallback callback) {
        stateView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onReload();
            }
        });
    }

    public interface OnReloadCallback {
        void onReload();
    }

    public void showContent() {
        show(false, 0, null);
    }

    /** Shows the content; contentId names the content child (all children but the state view show). */
    public void showContent(int contentId) {
        showContent();
    }

    public void showEmpty() {
        show(true, emptyImage, emptyMessage);
    }

    public void showError() {
        show(true, errorImage, errorMessage);
    }

    private void show(boolean state, int image, CharSequence message) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == stateView ? (state ? VISIBLE : GONE) : (state ? GONE : VISIBLE));
        }
        stateView.setText(message);
        stateView.setCompoundDrawablesWithIntrinsicBounds(0, image, 0, 0);
    }
}
