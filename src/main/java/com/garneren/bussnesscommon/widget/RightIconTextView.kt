/*
 * Tangram card view that inflates common_cell_right_icon_text into itself; RightIconTextCell binds
 * its icon and text children by id.
 */
package com.garneren.bussnesscommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.garneren.bussnesscommon.R
import com.garneren.lib.widget.tangram.BaseCardView

class RightIconTextView : BaseCardView {

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun initViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.common_cell_right_icon_text,this,true)
    }
}
