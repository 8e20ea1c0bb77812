/*
 * Wraps SwipeRefreshLayout behind its own listener: a pull gesture's refresh goes to
 * OnPullRefreshListener, and enabling or disabling pull also notifies it. Both finish methods stop
 * the same refresh spinner.
 */
package com.garneren.lib.widget.swiperefresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/** A pull-to-refresh layout; load-more is not offered (setPushLoadMoreEnable only records it). */
public class PaSwipeRefreshLayout extends SwipeRefreshLayout {
    private OnPullRefreshListener pullRefreshListener;

    public PaSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public PaSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The built-in listener is installed once here; calling setOnRefreshListener later would
        // replace it and cut off pullRefreshListener.
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (pullRefreshListener != null) {
                    pullRefreshListener.onRefresh();
                }
            }
        });
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        pullRefreshListener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        // setEnabled(false) turns off the pull gesture; the listener is told on every call, even
        // when the value did not change.
        setEnabled(enable);
        if (pullRefreshListener != null) {
            pullRefreshListener.onPullEnable(enable);
        }
    }

    public void setPushLoadMoreEnable(boolean enable) {
    }

    public void finishRefresh() {
        setRefreshing(false);
    }

    public void finishLoadMore() {
        setRefreshing(false);
    }

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullEnable(boolean enable);
    }
}
