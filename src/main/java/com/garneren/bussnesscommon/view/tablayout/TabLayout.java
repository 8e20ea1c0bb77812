/*
 * Keeps a row of TextView tabs inside a horizontal scroller and tracks which one is selected.
 * newTab builds a tab whose click calls selectTab. addTab numbers the tab, appends its view to the
 * strip, and selects it if asked or if nothing is selected yet. selectTab and setScrollPosition
 * both repaint through drawTab, but only selectTab notifies listeners. The indicator colour takes
 * effect the next time a tab is drawn, while text colours are also applied to existing tabs at
 * once.
 */
package com.garneren.bussnesscommon.view.tablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of the Tangram tab cells: a scrollable row of titles, the selected one underlined in
 * the indicator colour and drawn in the selected text colour.
 */
public class TabLayout extends HorizontalScrollView {
    /**
     * The scroller's single child; tab views are added to it in position order.
     */
    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    /**
     * Every listener that selectTab notifies.
     */
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    /**
     * The listener from setOnTabSelectedListener, kept so that the next such call can take it out
     * of listeners; entries added through addOnTabSelectedListener stay.
     */
    private OnTabSelectedListener selectedListener;
    private Tab selected;
    private int indicatorColor;
    private ColorStateList textColors;

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public static class Tab {
        private TabLayout parent;
        private TextView view;
        /**
         * -1 until addTab assigns the tab's index in tabs.
         */
        private int position = -1;

        /**
         * The view exists only for tabs made by newTab; returns this for chaining.
         */
        public Tab setText(CharSequence text) {
            view.setText(text);
            return this;
        }

        public int getPosition() {
            return position;
        }
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        addView(strip, LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    public Tab newTab() {
        final Tab tab = new Tab();
        tab.parent = this;
        tab.view = new TextView(getContext());
        tab.view.setGravity(Gravity.CENTER);
        // 12 dp of side padding converted to pixels, for example 24 px at a density of 2.0.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        tab.view.setPadding(padding, 0, padding, 0);
        tab.view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                tab.parent.selectTab(tab);
            }
        });
        return tab;
    }

    public void addTab(Tab tab, boolean setSelected) {
        // Positions follow insertion order, so the third tab added gets 2.
        tab.position = tabs.size();
        tabs.add(tab);
        strip.addView(tab.view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // The first tab added is always selected, even when setSelected is false, and that
        // selection notifies the listeners.
        if (setSelected || selected == null) {
            selectTab(tab);
        } else {
            drawTab(tab, false);
        }
    }

    public void removeAllTabs() {
        strip.removeAllViews();
        tabs.clear();
        // Clearing selected lets the next addTab select its tab again; listeners are not told
        // about the removal.
        selected = null;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        // Removing the previous listener first stops repeated calls from piling up listeners; on
        // the first call it removes null, which changes nothing.
        listeners.remove(selectedListener);
        selectedListener = listener;
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicatorColor = color;
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        // The selected state comes first because the first matching state set wins; the empty set
        // matches every other state.
        textColors = new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}}, new int[]{selectedColor, normalColor});
        for (Tab tab : tabs) {
            tab.view.setTextColor(textColors);
        }
    }

    /** Moves the highlight to the tab at position, as a finger scroll does, without telling the listeners. */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText) {
        // Out-of-range positions leave the selection as it is.
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        if (selected != null) {
            drawTab(selected, false);
        }
        selected = tabs.get(position);
        drawTab(selected, true);
        // Scrolls so that the tab's left edge sits at the scroller's left edge.
        smoothScrollTo(selected.view.getLeft(), 0);
    }

    private void selectTab(Tab tab) {
        Tab old = selected;
        // Selecting the tab that is already selected only reports a reselection; nothing is
        // redrawn.
        if (old == tab) {
            // Copies of the list are iterated so a listener may add or remove listeners inside its
            // callback.
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabReselected(tab);
            }
            return;
        }
        if (old != null) {
            drawTab(old, false);
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabUnselected(old);
            }
        }
        selected = tab;
        drawTab(tab, true);
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            l.onTabSelected(tab);
        }
    }

    private void drawTab(Tab tab, boolean isSelected) {
        tab.view.setSelected(isSelected);
        if (textColors != null) {
            tab.view.setTextColor(textColors);
        }
        // ANDs the alpha byte with 0x33, so an opaque 0xFFRRGGBB becomes 0x33RRGGBB, about 20%
        // opacity; unselected tabs get 0, which is fully transparent.
        tab.view.setBackgroundColor(isSelected ? (indicatorColor & 0x33FFFFFF) : 0);
    }
}
