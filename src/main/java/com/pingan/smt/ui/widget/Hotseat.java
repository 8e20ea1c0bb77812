/*
 * Builds a horizontal row of equal-width tab views, one per HotseatDisplayItem, and repaints a
 * tab's title colour and icon whenever the selection moves. setItems rebuilds every child view and
 * resets the selection to -1, so setSelected has to be called again after it. A tap only forwards
 * the tab's position to the OnItemClickListener and never changes the selection itself. setBg
 * changes the bar background only for a colour-type config.
 */
package com.pingan.smt.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garneren.lib.imageloader.PascImageLoader;
import com.pingan.smt.R;

import java.util.ArrayList;
import java.util.List;

/** The bottom tab bar: one icon-and-title item per tab, the selected one in its selected look. */
public class Hotseat extends LinearLayout {
    /** backgroundType of the tab config that gives a colour ("#rrggbb"). */
    public static final int BG_COLOR = 2;

    /**
     * Receives the position of the tapped tab in the list given to setItems; the receiver calls
     * setSelected if the tap should switch tabs.
     */
    public interface OnItemClickListener {
        void onItemClick(int index);
    }

    private final List<HotseatDisplayItem> items = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * -1 means no tab is selected; setSelected stores any index, including one outside the list.
     */
    private int selected = -1;

    public Hotseat(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Child view i always matches items.get(i), which bind relies on through getChildAt(i).
     */
    public void setItems(List<HotseatDisplayItem> displayItems) {
        removeAllViews();
        items.clear();
        items.addAll(displayItems);
        selected = -1;
        for (int i = 0; i < items.size(); i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.app_hotseat_item, this, false);
            // Width 0 with weight 1 shares the bar evenly, so 4 tabs each get a quarter.
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            final int index = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after setItems still receives
                    // taps; until then taps are dropped.
                    if (listener != null) {
                        listener.onItemClick(index);
                    }
                }
            });
            addView(view, lp);
            bind(i, false);
        }
    }

    /**
     * Repaints the old tab as normal and then the new one as selected. With 4 tabs, setSelected(5)
     * unselects the old tab, paints nothing and leaves getSelected returning 5.
     */
    public void setSelected(int index) {
        if (selected >= 0 && selected < items.size()) {
            bind(selected, false);
        }
        selected = index;
        if (index >= 0 && index < items.size()) {
            bind(index, true);
        }
    }

    public int getSelected() {
        return selected;
    }

    private void bind(int index, boolean isSelected) {
        HotseatDisplayItem item = items.get(index);
        View view = getChildAt(index);
        ImageView icon = view.findViewById(R.id.app_hotseat_icon);
        TextView title = view.findViewById(R.id.app_hotseat_title);
        title.setText(item.title);
        title.setTextColor(isSelected ? item.selectedColor : item.normalColor);
        String url = isSelected ? item.selectedIconUrl : item.normalIconUrl;
        // A non-empty URL wins; a null or empty URL falls back to the drawable id for the same
        // state.
        if (!TextUtils.isEmpty(url)) {
            PascImageLoader.getInstance().loadImageUrl(url, icon);
        } else {
            icon.setImageResource(isSelected ? item.selectedIconRes : item.normalIconRes);
        }
    }

    /** The bar's background from the tab config; other kinds keep the layout's background. */
    public void setBg(String background, int backgroundType) {
        if (TextUtils.isEmpty(background)) {
            return;
        }
        // Only BG_COLOR is handled; any other type leaves the background unchanged.
        if (backgroundType == BG_COLOR) {
            try {
                setBackgroundColor(Color.parseColor(background));
            } catch (IllegalArgumentException ignored) {
                // not a colour: the layout's background stays
            }
        }
    }
}
