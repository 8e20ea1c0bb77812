/*
 * Shows a row of tabs whose titles come from the "titleArray" param and, when a tab is selected,
 * inserts the card parsed from the matching "dataSource" entry directly after this cell in the
 * Tangram engine, replacing the card it inserted last time. parseWith reads optional tab colors,
 * and bindView applies them and rebuilds the tabs. The tab listener posts clickCallback, which
 * changes the engine's card list. clickCallback and bindView share card, js, selectIndex and
 * shouldBindView to avoid rebuilding or re-inserting needlessly.
 */
package com.garneren.bussnesscommon.widget

import android.graphics.Color

import com.garneren.bussnesscommon.view.tablayout.TabLayout
import com.garneren.lib.widget.tangram.BaseCardCell
import com.tmall.wireless.tangram.MVHelper
import com.tmall.wireless.tangram.TangramEngine
import com.tmall.wireless.tangram.dataparser.concrete.Card
import kotlinx.android.synthetic.main.common_cell_tablayout_container.view.*

import org.json.JSONException
import org.json.JSONObject

class TabLayoutCell : BaseCardCell<TabLayoutContainer>() {
    private var card: Card? = null
    private var selectIndex = 0
    private var normalTextColor = "#666666"
    private var selectTextColor = "#FF0092DB"
    private var js = ""
    private var shouldBindView = true
    override fun bindView(view: TabLayoutContainer) {
        super.bindView(view)
        // clickCallback clears this flag just before removing its old card, so the next bind
        // returns early without rebuilding the tabs. That skip happens once, because the flag is
        // reset here.
        if (!shouldBindView) {
            shouldBindView = true
            return
        }
        // If either color string fails to parse, the tabs keep the colors they already have.
        try {
            view.tabs.setSelectedTabIndicatorColor(Color.parseColor(selectTextColor))
            view.tabs.setTabTextColors(Color.parseColor(normalTextColor), Color.parseColor(selectTextColor))
        } catch (e: IllegalArgumentException) {
            // Keep the tabs' colors.
        } catch (e: StringIndexOutOfBoundsException) {
            // Keep the tabs' colors.
        }
        view.tabs.removeAllTabs()
        view.tabs.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Remembering the position lets the next bindView re-select the same tab. The
                // engine update is posted so it runs after the selection callback returns.
                selectIndex = tab.position
                view.post { clickCallback(serviceManager as TangramEngine, tab.position) }
            }
        })
        val array = optJsonArrayParam("titleArray")
        for (i in 0 until array.length()) {
            try {
                // Only the tab whose index equals selectIndex is added as selected, so with
                // selectIndex 2 the third title starts selected. An entry that getString rejects
                // is skipped.
                view.tabs.addTab(view.tabs.newTab().setText(array.getString(i)), selectIndex == i)
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }


    }

    /**
     * Returns without change when the engine cannot find this cell. Otherwise the card for the
     * selected dataSource entry goes at this cell's index plus one, so a cell at index 3 gets its
     * content card at index 4.
     */
    fun clickCallback(engine: TangramEngine, selection: Int) {
        var data = JSONObject()
        val findCardIdxFor = engine.findCardIdxFor(this)
        if (findCardIdxFor < 0) {
            return
        }


        try {
            // If the param is missing or the index is out of range, the exception is logged and
            // data stays an empty JSONObject, which is still parsed and inserted below.
            data = optJsonArrayParam("dataSource").getJSONObject(selection)
            // Selecting an entry whose JSON text equals the last inserted one leaves the current
            // card in place.
            if (data.toString() == js) {
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        js = data.toString()
        if (card != null) {
            try {
                shouldBindView = false
                engine.removeData(card)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The card reference is kept so the next selection can remove it before inserting its
        // replacement.
        card = engine.parseSingleData(data)
        engine.insertBatchWith(findCardIdxFor + 1, card)
    }

    override fun parseWith(data: JSONObject, resolver: MVHelper) {
        super.parseWith(data, resolver)

        // Each color keeps its default unless the key is present in the cell data.
        if (data.has("normalTextColor")) {
            normalTextColor = data.optString("normalTextColor")
        }
        if (data.has("selectTextColor")) {
            selectTextColor = data.optString("selectTextColor")
        }
    }

}
