package com.garneren.bussnesscommon.widget

import com.garneren.lib.widget.tangram.BaseCardCell
import com.garneren.lib.widget.tangram.util.ConfigUtils

class MYRoundedImageViewCell : BaseCardCell<MYRoundedImageView>() {
    /**
     * Runs on every bind, so a reused view always gets the image for this cell's iconUrl.
     */
    override fun bindView(view: MYRoundedImageView) {
        super.bindView(view)
        val iconUrl = optStringParam("iconUrl")
        // Use a bundled drawable when the url maps to one, otherwise load it remotely
        val drawableFromUrl = ConfigUtils.getDrawableFromUrl(view.context, iconUrl)
        if (drawableFromUrl != null) {
            view.imageView.setImageResource(drawableFromUrl)
        } else {
            doLoadImageUrl(view.imageView, iconUrl)
        }
    }
}
