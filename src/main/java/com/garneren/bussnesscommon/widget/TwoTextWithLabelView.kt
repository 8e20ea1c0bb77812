/*
 * Card view for TwoTextWithLabelCell. It inflates the two-text label layout and attaches it as its
 * own child.
 */
package com.garneren.bussnesscommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.garneren.bussnesscommon.R
import com.garneren.lib.widget.tangram.BaseCardView

class TwoTextWithLabelView : BaseCardView{
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun initViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.common_cell_two_text_label, this,true)
    }
}
