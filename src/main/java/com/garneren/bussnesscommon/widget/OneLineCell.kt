/*
 * Tangram cell that shows one line of styled text in a OneLineTextView. parseWith reads the
 * gravity and the title's text attributes from the card JSON. It must run before bindViewData,
 * because both lateinit fields are set only there. When binding, the cell applies gravity and
 * style first, and then it may take the title text from the data source item.
 */
package com.garneren.bussnesscommon.widget

import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView
import com.garneren.lib.widget.tangram.BaseCardCell
import com.garneren.lib.widget.tangram.attr.TextAttr
import com.garneren.lib.widget.tangram.util.DataUtils
import com.tmall.wireless.tangram.MVHelper
import org.json.JSONObject

class OneLineCell : BaseCardCell<OneLineTextView>(){
    lateinit var titleAttr: TextAttr
    lateinit var gravity: String

    companion object {
        val TITLE = "title"
        val GRAVITY = "gravity"
    }

    override fun isValid(): Boolean {
        return super.isValid()
    }

    override fun parseWith(data: JSONObject, resolver: MVHelper) {
        super.parseWith(data, resolver)
        // When no gravity is given, the text is centered.
        gravity = getString(data, GRAVITY, "center")
        // Falls back to 15dip text in #333333 without bold when the JSON omits these attributes.
        titleAttr = TextAttr.Builder(data, TITLE)
                .setDefaultFontSize(15)
                .setDefaultFontSizeUnit(TypedValue.COMPLEX_UNIT_DIP)
                .setDefaultColor(Color.parseColor("#333333"))
                .setDefaultBold(false)
                .build()
    }

    override fun postBindView(view: OneLineTextView) {
        super.postBindView(view)
    }

    override fun bindViewData(view: OneLineTextView) {
        super.bindViewData(view)
        view.setGravity(gravity)
        val titleView: TextView = view.titleView
        // Style is applied before the data source text, so text from the item can replace what
        // setText put in place.
        setText(titleView, titleAttr);

        val data = dataSourceItem
        if (data != null) {
            DataUtils.setTextData(titleView, data, TITLE)
        }

    }
}
