/*
 * Tangram card view that inflates common_cell_life_top_news into itself; LifeTopNewsCell then
 * looks up its children by id and binds them.
 */
package com.garneren.bussnesscommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.garneren.bussnesscommon.R
import com.garneren.lib.widget.tangram.BaseCardView

class LifeTopNewsView : BaseCardView {

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun initViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.common_cell_life_top_news,this,true)
    }
}
