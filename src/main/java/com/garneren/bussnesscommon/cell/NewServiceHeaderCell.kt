/*
 * Header cell that sets the title of the inflated new-service header layout from the "title"
 * param.
 */
package com.garneren.bussnesscommon.cell

import android.text.TextUtils
import android.widget.TextView

import com.garneren.bussnesscommon.R
import com.garneren.lib.widget.tangram.BaseCardCell

/**
 * 新增的服务头部分组
 */
class NewServiceHeaderCell : BaseCardCell<NewServiceHeaderView>() {
    override fun bindView(view: NewServiceHeaderView) {
        super.bindView(view)
        val title = optStringParam("title")
        val textView = view.findViewById<TextView>(R.id.cell_new_service_title)
        // A null or empty title falls back to the default header label.
        textView.text = if (TextUtils.isEmpty(title)) "上新服务" else title
    }
}
