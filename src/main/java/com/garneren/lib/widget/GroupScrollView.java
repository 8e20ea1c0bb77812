/*
 * Extends ScrollView to pass every scroll position change to one optional listener. It also tells
 * that listener when a vertical over-scroll is clamped, which happens when scrolling hits the top
 * or bottom edge.
 */
package com.garneren.lib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A ScrollView that tells a listener where it scrolled. */
public class GroupScrollView extends ScrollView {
    private ScrollViewListener scrollViewListener;

    public GroupScrollView(Context context) {
        super(context);
    }

    public GroupScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        // Super runs first, so the view's own scroll handling is done before the listener sees the
        // new position.
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // Only vertical clamping is reported, so the argument passed on is always true; horizontal
        // clamping alone is ignored.
        if (scrollViewListener != null && clampedY) {
            scrollViewListener.onScrollStop(clampedY);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(GroupScrollView scrollView, int x, int y, int oldx, int oldy);

        /** The scroll hit the top or the bottom. */
        void onScrollStop(boolean clampeAD);
    }
}
