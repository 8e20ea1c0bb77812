package com.lanvelio.android.base.framework.ui.control.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * A grid as high as all its rows (for use inside a list); a tap between or after the cells goes
 * to the {@link OnTouchBlankPositionListener}.
 */
public class WrapGridView extends GridView {

    public interface OnTouchBlankPositionListener {
        /** true when the tap was used. */
        boolean onTouchBlankPosition();
    }

    private OnTouchBlankPositionListener onTouchBlankPositionListener;

    public WrapGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTouchBlankPositionListener(OnTouchBlankPositionListener listener) {
        this.onTouchBlankPositionListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onTouchBlankPositionListener != null && event.getActionMasked() == MotionEvent.ACTION_UP
                && pointToPosition((int) event.getX(), (int) event.getY()) == AdapterView.INVALID_POSITION) {
            if (onTouchBlankPositionListener.onTouchBlankPosition()) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
