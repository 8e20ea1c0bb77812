/*
 * Tangram card view that inflates a single-text layout and exposes its title TextView. setGravity
 * turns a gravity name into an Android Gravity constant for that title.
 */
package com.garneren.bussnesscommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.garneren.bussnesscommon.R
import com.garneren.lib.widget.tangram.BaseCardView

class OneLineTextView : BaseCardView {
    private lateinit var rootLayout: LinearLayout
    lateinit var titleView: TextView

    override fun initViews(context: Context?) {
        // Uses getContext() rather than the nullable parameter; passing this as the root attaches
        // the inflated layout to the view.
        LayoutInflater.from(getContext()).inflate(R.layout.common_item_main_single_text, this)
        rootLayout = findViewById(R.id.rootLayout)
        titleView = findViewById(R.id.titleView)
    }

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    /**
     * The match ignores case, so "Right" gives RIGHT. Any name other than center or right, for
     * example "top", gives LEFT. CENTER centers the text both horizontally and vertically.
     */
    fun setGravity(gravity: String) {
        val hGravity: Int = when {
            gravity.equals("center", ignoreCase = true) -> {
                Gravity.CENTER
            }
            gravity.equals("right", ignoreCase = true) -> {
                Gravity.RIGHT
            }
            else -> {
                Gravity.LEFT
            }
        }
        titleView.setGravity(hGravity)
    }
}
