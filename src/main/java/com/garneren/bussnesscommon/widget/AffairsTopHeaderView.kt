/*
 * Card view whose content is the inflated affairs header layout, holding the top container,
 * banner, titles and bottom grid that AffairsTopHeader looks up by id.
 */
package com.garneren.bussnesscommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.garneren.bussnesscommon.R
import com.garneren.lib.widget.tangram.BaseCardView

class AffairsTopHeaderView : BaseCardView {


    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    override fun initViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.common_cell_affairs_header, this, true)
    }
}
