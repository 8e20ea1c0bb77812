/*
 * Card view whose content is the inflated new-service header layout, attached straight to this
 * view so the cell can find its title by id.
 */
package com.garneren.bussnesscommon.cell

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.garneren.bussnesscommon.R
import com.garneren.lib.widget.tangram.BaseCardView

class NewServiceHeaderView : BaseCardView {

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    override fun initViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.common_cell_new_service_header, this, true)
    }
}
