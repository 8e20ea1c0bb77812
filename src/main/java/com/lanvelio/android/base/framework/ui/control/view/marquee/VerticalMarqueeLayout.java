/*
 * Cycles its children upward like a ticker. The constructor sets a 3000 ms flip interval and 500
 * ms slide animations. setViewList replaces the children and restarts. Flipping runs only when
 * there are at least two children.
 */
package com.lanvelio.android.base.framework.ui.control.view.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows its views one at a time, each sliding up out as the next slides in, every three seconds
 * while the timer runs.
 */
public class VerticalMarqueeLayout extends ViewFlipper {

    public VerticalMarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        // The incoming view starts one full own height below (1f) and ends in place. The outgoing
        // view moves from its place to one height above (-1f).
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setViewList(List<View> views) {
        // Stops first so the flipper does not advance while its children are swapped. Null entries
        // in the list are skipped.
        stopFlipping();
        removeAllViews();
        for (View view : views) {
            if (view != null) {
                addView(view);
            }
        }
        startTimer();
    }

    public void startTimer() {
        // With zero or one child there is nothing to flip to, so the timer stays off. With two or
        // more it starts.
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void stopTimer() {
        stopFlipping();
    }
}
