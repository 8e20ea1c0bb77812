/*
 * Inflates the header layout into itself and keeps the icon, title and background views, so
 * HeaderBgCell can set them directly. Their setters are private, so only initViews assigns them,
 * and reading one before initViews runs throws.
 */
package com.garneren.bussnesscommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import com.garneren.bussnesscommon.R
import com.garneren.lib.widget.tangram.BaseCardView

class HeaderBgView : BaseCardView {
    lateinit var icon: ImageView
        private set
    lateinit var title: TextView
        private set
    lateinit var bg: ImageView
        private set

    override fun initViews(context: Context?) {
        LayoutInflater.from(context).inflate(R.layout.common_header_bg_view, this)
        icon = findViewById(R.id.iv_icon)
        title = findViewById(R.id.tv_title)
        bg = findViewById(R.id.iv_bg)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

}
