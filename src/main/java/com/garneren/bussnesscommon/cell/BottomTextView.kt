/*
 * Card view holding one centered grey text line at 13 sp, built in initViews; BottomTextCell fills
 * in its text on bind.
 */
package com.garneren.bussnesscommon.cell

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

import com.garneren.lib.widget.DensityUtils
import com.garneren.lib.widget.tangram.BaseCardView

class BottomTextView : BaseCardView {

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }


    override fun initViews(context: Context) {
        textView = TextView(context)
        textView.gravity = Gravity.CENTER
        textView.setTextColor(Color.parseColor("#DBDBDB"))
        textView.textSize = 13f
        // Full width, with a fixed height of 74 dp.
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(74f))
        addView(textView, params)
    }


    /**
     * Assigned in initViews; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var textView: TextView

}
