/*
 * Turns the "titleArray" param into a row of tabs on a MultiTabViewNews and reports each tab
 * choice as a click. bindViewData reads colors, sizes, backgrounds and padding, sets the tab end
 * padding by reflection, removes old tabs, installs a selection listener and adds one TextView tab
 * per title. On selection the listener stores the index under "selection" in extras, logs a
 * statistics event and calls the click support service. clickCallback then builds a card from the
 * matching "dataSource" entry and inserts it right after this cell, first removing the card it
 * inserted earlier. shouldBindView lets one bind skip the tab rebuild after an unbind or a
 * removal.
 */
package com.garneren.business.workspace.view.tab;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import com.garneren.lib.statistics.StatisticsManager;
import com.garneren.lib.widget.tangram.BaseCardCell;
import com.garneren.lib.widget.tangram.util.CellUtils;
import com.garneren.lib.widget.tangram.util.ConfigUtils;
import com.tmall.wireless.tangram.MVHelper;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.support.SimpleClickSupport;

import java.lang.reflect.Field;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MultiTabWithNewsCell extends BaseCardCell<MultiTabViewNews> {

    /**
     * Int from "titleArray" at the chosen tab's position; rewritten on every selection and
     * readable by other classes.
     */
    public int columnType;
    /**
     * 事件回调跳过刷新
     */
    private boolean shouldBindView = true;
    /**
     * JSON text of the last inserted entry; clickCallback compares against it to skip re-inserting
     * the same entry.
     */
    private String js = "";

    /**
     * Card this cell placed below itself; null before the first insert and removed before a new
     * one is added.
     */
    private Card card = null;
    private int selectIndex = 0;

    /**
     * Last end padding written, in dp; the starting -1 lets the first bind write any other value.
     */
    int mTabPaddingEnd = -1;

    @Override
    public void parseWith(@NonNull JSONObject data, @NonNull MVHelper resolver) {
        super.parseWith(data, resolver);
    }

    @Override
    public void unbindView(@NonNull MultiTabViewNews view) {
        super.unbindView(view);
        // Makes the next bindViewData return after the base bind instead of clearing and re-adding
        // the tabs.
        shouldBindView = false;
    }


    @Override
    protected void bindViewData(MultiTabViewNews view) {
        super.bindViewData(view);
        // Clearing the flag here limits the skip to a single bind.
        if (!shouldBindView) {
            shouldBindView = true;
            return;
        }

        final JSONArray array = this.optJsonArrayParam("titleArray");
        final String mOnClickEventId = this.optStringParam("onClickEventId");
        String normalTextColor = this.optStringParam("normalTextColor");
        String selectTextColor = this.optStringParam("selectTextColor");
        int normalTextSize = this.optIntParam("normalTextSize");
        String normalImgUlr = this.optStringParam("normalImgUlr");
        String selectImgUlr = this.optStringParam("selectImgUlr");
        // When "tabPaddingEnd" is absent the end padding is 9 dp.
        int tabPaddingEnd = this.hasParam("tabPaddingEnd") ? this.optIntParam("tabPaddingEnd") : 9;
        int[] padding = CellUtils.getPaddingFromJson(extras, "textPadding");
        // Tab positions index into this array, so it is read from the same "titleArray" as the
        // titles.
        final int[] columnTypeArr = getIntArray("titleArray");

        final TabLayout tabLayout = view.getTabLayout();
        // Done before any tab is added so tab views created afterwards use the new end padding.
        reflectionSetTabPaddingEnd(tabLayout, tabPaddingEnd);
        // Removing old tabs first keeps a rebind from adding a second copy of the titles.
        tabLayout.removeAllTabs();
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The listener captures this bind's arrays and event id, so a tap maps its
                // position to the values read in this bind.
                selectIndex = tab.getPosition();
                columnType = columnTypeArr[selectIndex];
                SimpleClickSupport service = serviceManager.getService(SimpleClickSupport.class);
                if (service != null) {
                    try {
                        // If put or getString throws, the statistics event is skipped but the
                        // click below is still sent.
                        extras.put("selection", selectIndex);
                        StatisticsManager.getInstance().onEvent(mOnClickEventId, array.getString(selectIndex), "app", null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The click is sent only when a SimpleClickSupport service is registered, with
                    // event type 1.
                    service.onClick(view, MultiTabWithNewsCell.this, 1);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // One tab per title; an empty array leaves no tabs.
        for (int i = 0; i < array.length(); i++) {
            TextView textView = new TextView(view.getContext());
            // A fresh StateListDrawable per tab, since a drawable tracks the state of a single
            // view.
            StateListDrawable icon = createTabIcon(view.getContext(), normalImgUlr, selectImgUlr);
            textView.setBackground(icon);
            textView.setTextSize(normalTextSize);
            try {
                // Color.parseColor throws IllegalArgumentException for an unknown name or bad hex
                // and StringIndexOutOfBoundsException for an empty string.
                textView.setTextColor(createTabTextColor(selectTextColor, normalTextColor));
            } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                // Keep the default color.
            }

            try {
                textView.setText(array.getString(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            textView.setGravity(Gravity.CENTER);

            // The padding array is read as top, right, bottom, left: [2, 6, 2, 6] gives left 6,
            // top 2, right 6, bottom 2.
            textView.setPadding(padding[3], padding[0], padding[1], padding[2]);
            // As the tab's custom view the TextView receives the tab's selected state, which
            // switches its color and background.
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(textView);
            tabLayout.addTab(tab);
        }
    }


    /**
     * Converts a JSON array param to ints; because the try wraps the loop, the first entry getInt
     * can't convert stops it and that entry and the rest stay 0.
     */
    private int[] getIntArray(String key) {
        JSONArray array = this.optJsonArrayParam(key);
        int[] columnTypeArr = new int[array.length()];
        try {
            for (int i = 0; i < array.length(); i++) {
                columnTypeArr[i] = array.getInt(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return columnTypeArr;
    }

    /**
     * Writes TabLayout's private mTabPaddingEnd in pixels through reflection, skipping the work
     * when the dp value equals the one cached.
     */
    private void reflectionSetTabPaddingEnd(TabLayout tabLayout, int tabPaddingEnd) {

        if(mTabPaddingEnd == tabPaddingEnd) {
            return;
        }

        try {
            Field field = tabLayout.getClass().getDeclaredField("mTabPaddingEnd");
            field.setAccessible(true);
            // The cache is updated before set, so a value whose write failed is not retried on the
            // next bind.
            mTabPaddingEnd = tabPaddingEnd;
            field.set(tabLayout, CellUtils.dp2px(tabPaddingEnd));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击事件回调
     */
    public void clickCallback(TangramEngine engine, int which) {
        // Adds the card for dataSource entry which just below this cell: which = 0 parses the
        // first entry and places it at this cell's card index + 1.
        JSONObject object = new JSONObject();
        int selfPosition = engine.findCardIdxFor(this);
        // A negative index means the engine doesn't hold this cell, so nothing is inserted.
        if (selfPosition < 0) {
            return;
        }

        JSONObject newObject;
        try {
            //更新dataSource
            JSONArray dataSources = optJsonArrayParam("dataSource");
            newObject = dataSources.getJSONObject(which);

            // Selecting the entry already shown returns here, so the current card stays in place.
            if (TextUtils.isEmpty(newObject.toString()) || newObject.toString().equals(js)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A missing dataSource or an out-of-range index ends up here with no change to the
            // cards.
            return;
        }

        js = newObject.toString();
        if (card != null) {
            try {
                // Set before the removal so the next bindViewData of this cell returns early
                // instead of rebuilding the tabs.
                this.shouldBindView = false;
                engine.removeData(card);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Kept so the next different choice can remove this card.
        card = engine.parseSingleData(newObject);
        engine.insertBatchWith(selfPosition + 1, card);

    }

    /**
     * The selected color goes first because ColorStateList takes the first matching state set, and
     * the empty set matches every state.
     */
    private ColorStateList createTabTextColor(String s, String s1) throws IllegalArgumentException {
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_selected},
                new int[]{}
        };
        int[] colors = new int[]{
                Color.parseColor(s),
                Color.parseColor(s1)
        };
        return new ColorStateList(states, colors);
    }

    /**
     * Drawable ids come from ConfigUtils.getDrawableFromUrl; the selected state is added before
     * the empty catch-all set because StateListDrawable also uses the first match.
     */
    private StateListDrawable createTabIcon(Context context, String normal, String select) {
        Integer normalId = ConfigUtils.getDrawableFromUrl(context.getApplicationContext(), normal);
        Integer selectId = ConfigUtils.getDrawableFromUrl(context.getApplicationContext(), select);

        Drawable normalBgDrawable = context.getResources().getDrawable(normalId);
        Drawable selectBgDrawable = context.getResources().getDrawable(selectId);

        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_selected}, selectBgDrawable);
        states.addState(new int[]{}, normalBgDrawable);
        return states;
    }



}
