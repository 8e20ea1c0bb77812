/*
 * Tangram card view whose only child is a RoundedImageView. The view is built in code rather than
 * inflated, fills the card's width and is sized by its image's aspect ratio. The child is exposed
 * so that a cell can set its image.
 */
package com.garneren.bussnesscommon.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import com.makeramen.roundedimageview.RoundedImageView
import com.garneren.lib.widget.tangram.BaseCardView

class MYRoundedImageView : BaseCardView {
    /**
     * Assigned in initViews, so any access before the view has initialized throws.
     */
    lateinit var imageView: RoundedImageView

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun initViews(context: Context) {
        imageView = RoundedImageView(context)
        imageView.adjustViewBounds = true
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.cornerRadius = 10f
        // With MATCH_PARENT width and WRAP_CONTENT height, adjustViewBounds lets the height follow
        // the image's proportions, while FIT_XY stretches the image to fill the bounds.
        addView(imageView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    }

}
