package com.garneren.business.workspace.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The list of a config page. When a child list (the embedded news feed) has reached the top of the
 * page, the page leaves the touches to it instead of scrolling itself.
 */
public class ConfigurableRecyclerView extends RecyclerView {
    private boolean childNeedTouchTop;
    private boolean childNeedTouchBottom;

    public ConfigurableRecyclerView(Context context) {
        super(context);
    }

    public ConfigurableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChildNeedTouchTop(boolean childNeedTouchTop) {
        this.childNeedTouchTop = childNeedTouchTop;
    }

    public void setChildNeedTouchBottom(boolean childNeedTouchBottom) {
        this.childNeedTouchBottom = childNeedTouchBottom;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (childNeedTouchTop || childNeedTouchBottom) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }
}
