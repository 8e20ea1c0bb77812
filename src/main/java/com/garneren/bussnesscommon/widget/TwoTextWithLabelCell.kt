/*
 * Binds a card showing a title, a subtitle, a background image and an optional label image, all
 * read from the cell's string params. Each field is looked up by view id on every bind.
 */
package com.garneren.bussnesscommon.widget

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.garneren.bussnesscommon.R
import com.garneren.bussnesscommon.utils.setBgImageUrl
import com.garneren.bussnesscommon.utils.setImageUrl
import com.garneren.lib.widget.tangram.BaseCardCell

class TwoTextWithLabelCell : BaseCardCell<TwoTextWithLabelView>() {
    override fun bindView(view: TwoTextWithLabelView) {
        super.bindView(view)
        val title = view.findViewById<TextView>(R.id.tv_two_text_label_title)
        title.text = optStringParam("title")
        val subTitle = view.findViewById<TextView>(R.id.tv_two_text_label_subTitle)
        subTitle.text = optStringParam("subTitle")
        val bgUrl = optStringParam("bgImageUrl")
        view.setBgImageUrl(bgUrl,view.findViewById<RelativeLayout>(R.id.rl_two_text_label_container))
        val labelUrl = optStringParam("labelUrl")
        // A non-empty labelUrl shows the label image and loads that URL into it. A null or empty
        // labelUrl hides the image with GONE, so it takes no space in the layout.
        if (!TextUtils.isEmpty(labelUrl)) {
            view.findViewById<ImageView>(R.id.iv_two_text_label).visibility = View.VISIBLE
            setImageUrl(labelUrl, view.findViewById<ImageView>(R.id.iv_two_text_label))
        } else {
            view.findViewById<ImageView>(R.id.iv_two_text_label).visibility = View.GONE
        }
    }

}
