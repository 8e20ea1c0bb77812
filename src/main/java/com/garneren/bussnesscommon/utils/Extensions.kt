/*
 * Apply an image URL to a view: ConfigUtils is asked first whether the URL maps to a local
 * drawable resource, which is used directly; otherwise the image is loaded from the URL.
 */
package com.garneren.bussnesscommon.utils

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

import com.garneren.lib.imageloader.PascImageLoader
import com.garneren.lib.imageloader.Target
import com.garneren.lib.widget.tangram.BaseCardCell
import com.garneren.lib.widget.tangram.BaseCardView
import com.garneren.lib.widget.tangram.util.ConfigUtils

inline fun BaseCardView.setBgImageUrl(url: String, view: View) {
    val resId = ConfigUtils.getDrawableFromUrl(context, url)

    if (resId != null) {
        view.setBackgroundResource(resId)
    } else {

        // Failure and placeholder callbacks leave the current background as it is; a loaded bitmap
        // becomes the background, using this card view's resources.
        PascImageLoader.getInstance().loadBitmap(url, object : Target {
            override fun onBitmapFailed(errorDrawable: Drawable?) {
            }

            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            }

            override fun onBitmapLoaded(bitmap: Bitmap) {

                val drawable = BitmapDrawable(resources, bitmap)

                view.background = drawable
            }
        })

    }
}


inline fun BaseCardCell<out BaseCardView>.setImageUrl(url: String, imageView: ImageView) {
    val resId = ConfigUtils.getDrawableFromUrl(imageView.context, url)

    if (resId != null) {
        imageView.setImageResource(resId)
    } else {

        // URLs with no matching resource go through the cell's own image loading.
        doLoadImageUrl(imageView, url)
    }
}
