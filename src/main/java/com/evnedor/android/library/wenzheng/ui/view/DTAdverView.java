/*
 * Cycles through a JDViewAdapter's views one at a time. setAdapter shows the first view, and
 * start() schedules mNext, which moves to the next view and schedules itself again until it is
 * removed. Detaching from the window cancels the pending run, which stops the cycle.
 */
package com.evnedor.android.library.wenzheng.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A one-line marquee: shows the adapter's items in turn, the next one every three seconds.
 */
public class DTAdverView extends FrameLayout {

    private static final long INTERVAL = 3000;
    private JDViewAdapter mAdapter;
    private int mPosition;

    private final Runnable mNext = new Runnable() {
        @Override
        public void run() {
            // Each run shows the next position and then queues itself again INTERVAL later, so the
            // cycle continues without further calls.
            show(mPosition + 1);
            postDelayed(this, INTERVAL);
        }
    };

    public DTAdverView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(JDViewAdapter adapter) {
        mAdapter = adapter;
        show(0);
    }

    public void start() {
        // A pending run is cleared first so that repeated start() calls never stack timers; with
        // one item or none, no timer is set.
        removeCallbacks(mNext);
        if (mAdapter != null && mAdapter.getCount() > 1) {
            postDelayed(mNext, INTERVAL);
        }
    }

    private void show(int position) {
        removeAllViews();
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        // The position wraps around: with 3 items, position 3 shows item 0.
        mPosition = position % mAdapter.getCount();
        addView(mAdapter.getView(mPosition));
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
