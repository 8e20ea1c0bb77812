/*
 * Decides for each gesture whether the refresh layout may take the touches. ACTION_DOWN records
 * the start point, and each MOVE compares horizontal with vertical travel. Once a gesture is
 * judged horizontal, every later MOVE is left to the children until the next gesture clears the
 * flag.
 */
package com.garneren.businessoffline.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * A SwipeRefreshLayout that takes a gesture only when it moves more vertically than horizontally,
 * so horizontal scrolling inside the page keeps working.
 */
public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * The platform's minimum travel, in pixels, before a move counts as a drag.
     */
    private final int touchSlop;
    private float startX;
    private float startY;
    /**
     * Set when the current gesture is judged horizontal; cleared on DOWN and on UP, CANCEL or any
     * other non-move action.
     */
    private boolean horizontal;

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                horizontal = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (horizontal) {
                    return false;
                }
                float dx = Math.abs(ev.getX() - startX);
                // Example: with a slop of 16, moving 30 right and 10 down is horizontal, while
                // moving 30 right and 40 down falls through to the superclass.
                if (dx > touchSlop && dx > Math.abs(ev.getY() - startY)) {
                    horizontal = true;
                    return false;
                }
                break;
            default:
                horizontal = false;
                break;
        }
        // DOWN and the moves not judged horizontal reach the superclass, which decides on the
        // refresh pull.
        return super.onInterceptTouchEvent(ev);
    }
}
