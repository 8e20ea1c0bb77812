/*
 * Hosts the enterprise info card: initViews inflates its layout straight into this view, so the
 * cell can look up both panels and their labels by id on this view.
 */
package com.garneren.bussnesscommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import com.garneren.bussnesscommon.R
import com.garneren.lib.widget.tangram.BaseCardView

class EnterpriseInfoView : BaseCardView {
    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    }

    override fun initViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.common_cell_enterprise_info, this, true)
    }

}
