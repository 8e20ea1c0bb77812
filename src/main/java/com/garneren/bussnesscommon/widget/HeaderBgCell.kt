/*
 * Builds a header card with an icon, a title and an image on the right. parseWith turns the card
 * JSON into three attribute objects, and bindView applies them later, so parseWith must run first
 * or the lateinit fields throw. The right-hand image is resolved first as a local drawable and
 * loaded with Glide. Any other URL goes to the shared image loader, which sizes the view to the
 * bitmap.
 */
package com.garneren.bussnesscommon.widget

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.garneren.bussnesscommon.R
import com.garneren.lib.imageloader.PascImageLoader
import com.garneren.lib.imageloader.Target
import com.garneren.lib.widget.tangram.BaseCardCell
import com.garneren.lib.widget.tangram.attr.ImgAttr
import com.garneren.lib.widget.tangram.attr.TextAttr
import com.garneren.lib.widget.tangram.util.CellUtils
import com.garneren.lib.widget.tangram.util.ConfigUtils
import com.tmall.wireless.tangram.MVHelper

import org.json.JSONObject

class HeaderBgCell(): BaseCardCell<HeaderBgView>() {
    private lateinit var iconAttr: ImgAttr
    private lateinit var titleAttr: TextAttr
    private lateinit var bgAttr: ImgAttr

    override fun parseWith(data: JSONObject, resolver: MVHelper) {
        super.parseWith(data, resolver)
        // The icon stays visible unless the data says otherwise. It is 22 by 22 by default, with
        // an 8dp top margin converted to pixels before it is stored.
        iconAttr = ImgAttr.Builder(data,"icon")
                .setVisibleDefault(true)
                .setHeightDefault(22.0)
                .setWidthDefault(22.0)
                .setDefaultMargin(intArrayOf(0,CellUtils.dp2px(8.0),0,0))
                .setDefaultRes(R.drawable.ic_main_page_title_service)
                .build()
        // The title is bold 17dip dark gray unless the "title" data overrides it.
        titleAttr = TextAttr.Builder(data, "title")
                .setDefaultBold(true)
                .setDefaultFontSize(17)
                .setDefaultColor(Color.parseColor("#333333"))
                .setDefaultFontSizeUnit(TypedValue.COMPLEX_UNIT_DIP)
                .build()
        // No size defaults are given; on the remote path the view takes the bitmap's own size.
        bgAttr = ImgAttr.Builder(data,"rightBg")
                .setVisibleDefault(true)
                .build()
    }

    override fun bindView(view: HeaderBgView) {
        super.bindView(view)
        setImage(view.icon, iconAttr)
        setText(view.title, titleAttr)

        // A local drawable resource is loaded through Glide; anything else goes to the image loader
        var drawableId = ConfigUtils.getDrawableFromUrl(view.context.applicationContext,bgAttr.url)
        if(drawableId!=null){
            var manager = Glide.with(view.bg)

            // Disk caching is turned off for this request manager, so it applies to every later
            // load through it, not just this one.
            manager.applyDefaultRequestOptions(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE));
            manager.load(drawableId).into(view.bg)
        }else{
            PascImageLoader.getInstance().loadBitmap(bgAttr.url,object : Target {
                override fun onBitmapLoaded(bitmap: Bitmap) {
                    // The view takes the bitmap's pixel size, with no dp scaling: a 300x120 bitmap
                    // gives a 300x120 px view.
                    view.bg.layoutParams.height = bitmap.height
                    view.bg.layoutParams.width = bitmap.width
                    view.bg.setImageBitmap(bitmap)
                }

                // Nothing is cleared or shown on failure or before loading, so the view keeps its
                // current image.
                override fun onBitmapFailed(drawable: Drawable) {
                }

                override fun onPrepareLoad(drawable: Drawable) {
                }
            })
        }


    }
}
