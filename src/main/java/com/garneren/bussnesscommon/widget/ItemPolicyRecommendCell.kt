package com.garneren.bussnesscommon.widget

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.flyco.roundview.RoundTextView
import com.garneren.bussnesscommon.R
import com.garneren.lib.widget.tangram.BaseCardCell
import com.garneren.lib.widget.tangram.util.ConfigUtils

class ItemPolicyRecommendCell : BaseCardCell<ItemPolicyRecommendView>() {
    override fun bindView(view: ItemPolicyRecommendView) {
        super.bindView(view)
        view.findViewById<TextView>(R.id.tv_number).text = optStringParam("number")
        view.findViewById<TextView>(R.id.tv_content).text = optStringParam("title")

        // The label stays hidden unless "labelVisible" is true. Its text and colors are set only
        // when it is shown.
        val needLabel = ConfigUtils.getBoolean(extras, "labelVisible", false)
        view.findViewById<RoundTextView>(R.id.tv_label).visibility = if (needLabel) View.VISIBLE else View.GONE
        if (needLabel) {
            view.findViewById<RoundTextView>(R.id.tv_label).text = optStringParam("label")
            // A malformed "labelColor" keeps the layout's color; Color.parseColor throws
            // IllegalArgumentException for a malformed "labelBgColor". The defaults show that both
            // ARGB and RGB hex forms are accepted.
            try {
                view.findViewById<RoundTextView>(R.id.tv_label).setTextColor(Color.parseColor(ConfigUtils.getString(extras, "labelColor", "#FF0092DB")))
            } catch (e: IllegalArgumentException) {
                // Keep the layout's color.
            } catch (e: StringIndexOutOfBoundsException) {
                // Keep the layout's color.
            }
            view.findViewById<RoundTextView>(R.id.tv_label).delegate.backgroundColor = Color.parseColor(ConfigUtils.getString(extras, "labelBgColor", "#E6F3FC"))
        }
    }
}
