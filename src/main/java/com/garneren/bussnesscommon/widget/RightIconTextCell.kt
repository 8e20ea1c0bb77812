/*
 * Tangram cell that fills a RightIconTextView from its parameters. It loads an icon from iconUrl,
 * sets the title text, and applies an optional title color and font size. Missing or unusable
 * color and size values leave the layout's own styling untouched.
 */
package com.garneren.bussnesscommon.widget

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.garneren.bussnesscommon.R
import com.garneren.bussnesscommon.utils.setImageUrl
import com.garneren.lib.widget.tangram.BaseCardCell

class RightIconTextCell : BaseCardCell<RightIconTextView>() {

    override fun bindView(view: RightIconTextView) {
        super.bindView(view)
        val iconUrl = optStringParam("iconUrl")
        setImageUrl(iconUrl, view.findViewById<ImageView>(R.id.iv_cell_right_arrow))
        val title = optStringParam("title")
        view.findViewById<TextView>(R.id.tv_cell_right_text).text  = title

        val titleColor = optStringParam("titleColor")
        // A NaN result is treated as meaning no size was given.
        val titleFontSize = optDoubleParam("titleFontSize")
        // An empty or malformed color keeps the layout's color. Color.parseColor accepts only
        // #RRGGBB or #AARRGGBB forms.
        if (!TextUtils.isEmpty(titleColor)) {
            try {
                view.findViewById<TextView>(R.id.tv_cell_right_text).setTextColor(Color.parseColor(titleColor))
            } catch (e: IllegalArgumentException) {
                // Keep the layout's color.
            }
        }
        if (!titleFontSize.isNaN()) {
            // TextView.textSize is set in scaled pixels, so a value of 14.0 gives 14sp text.
            view.findViewById<TextView>(R.id.tv_cell_right_text).textSize = titleFontSize.toFloat()
        }
    }
}
