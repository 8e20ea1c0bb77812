/*
 * Builds a row of tabs from the "titleArray" param and turns a tab choice into a click event.
 * bindViewData reads style params, sets the tab end padding by reflection, clears old tabs,
 * attaches a selection listener and adds one styled TextView tab per title. On selection the
 * listener stores the index in extras under "selection", logs a statistics event and calls the
 * click support service. clickCallback then parses the matching "dataSource" entry into a card and
 * inserts it just below this cell, removing the card it inserted before. The shouldBindView flag
 * makes one bind pass skip the tab rebuild after an unbind or a removal.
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

public class MultiTabLineNewsCell extends BaseCardCell<MultiTabLineViewNews>{

    /**
     * Int read from "titleArray" at the selected tab's position; updated on every selection and
     * readable by other classes.
     */
    public int columnType;
    /**
     * 事件回调跳过刷新
     */
    private boolean shouldBindView = true;
    /**
     * JSON text of the entry last turned into a card, so clickCallback can ignore a request for
     * the entry already shown.
     */
    private String js = "";

    /**
     * Card this cell inserted below itself; null until the first insert, and removed before the
     * next one goes in.
     */
    private Card card = null;
    private int selectIndex = 0;

    /**
     * Last end padding applied, in dp; -1 means nothing applied yet, so the first bind writes any
     * other value.
     */
    int mTabPaddingEnd = -1;

    @Override
    public void parseWith(@NonNull JSONObject data, @NonNull MVHelper resolver) {
        super.parseWith(data, resolver);
    }

    @Override
    public void unbindView(@NonNull MultiTabLineViewNews view) {
        super.unbindView(view);
        // Makes the next bindViewData stop right after the base bind instead of clearing and
        // re-adding the tabs.
        shouldBindView = false;
    }


    @Override
    protected void bindViewData(MultiTabLineViewNews view) {
        super.bindViewData(view);
        // The flag resets here, so only one bind in a row is skipped.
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
        // A missing "tabPaddingEnd" param falls back to 9 dp.
        int tabPaddingEnd = this.hasParam("tabPaddingEnd") ? this.optIntParam("tabPaddingEnd") : 9;
        int[] padding = CellUtils.getPaddingFromJson(extras, "textPadding");
        // Tab positions index into this array, so it is read from the same "titleArray" as the
        // titles.
        final int[] columnTypeArr = getIntArray("titleArray");


        final TabLayout tabLayout = view.getTabLayout();
        // Runs before the tabs are added so that tab views created afterwards use the new end
        // padding.
        reflectionSetTabPaddingEnd(tabLayout, tabPaddingEnd);
        // Old tabs are cleared first so a rebind does not append a second set of titles.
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
                    // The click goes out only when a SimpleClickSupport service is registered,
                    // with 1 passed as the event type.
                    service.onClick(view, MultiTabLineNewsCell.this, 1);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // One tab per title; an empty array leaves the layout with no tabs.
        for (int i = 0; i < array.length(); i++) {
            TextView textView = new TextView(view.getContext());
            // Each tab gets a new StateListDrawable because a drawable tracks the state of one
            // view.
            StateListDrawable icon = createTabIcon(view.getContext(), normalImgUlr, selectImgUlr);
            textView.setBackground(icon);
            textView.setTextSize(normalTextSize);
            try {
                // Color.parseColor throws IllegalArgumentException for an unknown color name or
                // bad hex and StringIndexOutOfBoundsException for an empty string.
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

            // The padding array is read as top, right, bottom, left: for [4, 8, 4, 8] the tab gets
            // left 8, top 4, right 8, bottom 4.
            textView.setPadding(padding[3], padding[0], padding[1], padding[2]);

            // As the tab's custom view the TextView receives the tab's selected state, which
            // switches its color and background.
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(textView);
            tabLayout.addTab(tab);
        }

    }


    /**
     * Reads a JSON array param as ints; the catch is outside the loop, so the first entry getInt
     * can't convert ends the loop and it and the rest stay 0.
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
     * Writes TabLayout's private mTabPaddingEnd field in pixels through reflection; the cached dp
     * value skips the reflection when the padding has not changed.
     */
    private void reflectionSetTabPaddingEnd(TabLayout tabLayout, int tabPaddingEnd) {

        if(mTabPaddingEnd == tabPaddingEnd) {
            return;
        }

        try {
            Field field = tabLayout.getClass().getDeclaredField("mTabPaddingEnd");
            field.setAccessible(true);
            // The cache is updated before the write, so if set throws, the same value is not tried
            // again on the next bind.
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
        // Inserts the card for dataSource entry which right below this cell: for which = 2, the
        // third entry is parsed and placed at this cell's card index + 1.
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

            // Choosing the entry already shown returns here, so a repeat choice keeps the current
            // card.
            if (TextUtils.isEmpty(newObject.toString()) || newObject.toString().equals(js)) {
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A missing dataSource or an index past its end lands here and leaves the cards
            // unchanged.
            return;
        }

        js = newObject.toString();
        if (card != null) {
            try {
                // Set before the removal so the next bindViewData of this cell returns early
                // instead of rebuilding the tabs.
                shouldBindView = false;
                engine.removeData(card);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The new card is kept so the next different choice can remove it.
        card = engine.parseSingleData(newObject);
        engine.insertBatchWith(selfPosition + 1, card);

    }

    /**
     * The selected color comes first because ColorStateList uses the first matching state set, and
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
     * Both drawable ids come from ConfigUtils.getDrawableFromUrl; the selected drawable is added
     * before the empty state set because StateListDrawable also uses the first match.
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
