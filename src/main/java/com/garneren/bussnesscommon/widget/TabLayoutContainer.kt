/*
 * Card view for TabLayoutCell; it inflates the tab layout resource into itself, and the cell
 * reaches the tabs through that layout's synthetic view accessors.
 */
package com.garneren.bussnesscommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.garneren.bussnesscommon.R
import com.garneren.lib.widget.tangram.BaseCardView

class TabLayoutContainer : BaseCardView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun initViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.common_cell_tablayout_container, this)
    }
}
