// Part of the stand-in for FlycoTabLayout (com.flyco.tablayout, not served): a row of text tabs
// with a current tab and an OnTabSelectListener, shared by the three tab layouts. Tabs share the
// width equally, or (tabSpaceEqual false) keep their titles' width and scroll sideways to the current one.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.OnTabSelectListener;

public abstract class TabStrip extends HorizontalScrollView {
    private static final int SELECTED = Color.parseColor("#FF0092DB");
    private static final int UNSELECTED = Color.parseColor("#FF666666");

    private int currentTab;
    private OnTabSelectListener listener;
    private final LinearLayout strip;
    private boolean scrollPending;
    protected boolean tabSpaceEqual = true;

    public TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Makes one tab per title; a tap selects it, or reports a reselect. */
    protected void buildTabs(CharSequence[] titles) {
        strip.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles[i]);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 16, 24, 16);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index == currentTab) {
                        if (listener != null) {
                            listener.onTabReselect(index);
                        }
                    } else {
                        setCurrentTab(index);
                        if (listener != null) {
                            listener.onTabSelect(index);
                        }
                    }
                }
            });
            strip.addView(tab, tabSpaceEqual ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        currentTab = Math.max(0, Math.min(currentTab, titles.length - 1));
        updateTabs();
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
        onTabChanged(currentTab);
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public int getTabCount() {
        return strip.getChildCount();
    }

    /** The tab at the index, a TextView. */
    protected TextView getTab(int index) {
        return (TextView) strip.getChildAt(index);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Hook for the layout to show the page of the new current tab. */
    protected void onTabChanged(int position) {
    }

    protected void updateTabs() {
        for (int i = 0; i < getTabCount(); i++) {
            TextView tab = getTab(i);
            tab.setSelected(i == currentTab);
            tab.setTextColor(i == currentTab ? SELECTED : UNSELECTED);
        }
        scrollPending = true;
        requestLayout();
    }

    /** Once the tabs are laid out, scrolls the current tab to the middle (as far as the row goes). */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (scrollPending && currentTab < getTabCount()) {
            scrollPending = false;
            View tab = getTab(currentTab);
            scrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
    }
}
