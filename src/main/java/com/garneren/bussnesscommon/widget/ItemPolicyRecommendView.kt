/*
 * Tangram card view that inflates the common_cell_item_policy_recommend layout into itself when it
 * initializes. It holds no fields and no binding logic, so a paired cell must fill its children.
 */
package com.garneren.bussnesscommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.garneren.bussnesscommon.R
import com.garneren.lib.widget.tangram.BaseCardView

class ItemPolicyRecommendView : BaseCardView {

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}

    override fun initViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.common_cell_item_policy_recommend,this,true)
    }
}
