/*
 * Shows an icon and a name. parseWith reads them from the "icon" and "title" keys with no
 * defaults, and bindView applies them to the view's two children.
 */
package com.garneren.bussnesscommon.widget

import com.garneren.lib.widget.tangram.BaseCardCell
import com.garneren.lib.widget.tangram.attr.ImgAttr
import com.garneren.lib.widget.tangram.attr.TextAttr
import com.tmall.wireless.tangram.MVHelper

import org.json.JSONObject

class ImgleftTextRightOvalBgCell : BaseCardCell<ImgleftTextRightOvalBgView>() {

    private lateinit var imgAttr: ImgAttr
    private lateinit var name: TextAttr;

    override fun parseWith(data: JSONObject, resolver: MVHelper) {
        super.parseWith(data, resolver)
        imgAttr = ImgAttr.Builder(data, "icon").build()
        name = TextAttr.Builder(data, "title").build()
    }

    /**
     * Only delegates; base behavior is unchanged.
     */
    override fun isDefaultDataEnable(): Boolean{
        return super.isDefaultDataEnable()
    }

    /**
     * Always true, whatever the data, so the base class's visibility rule is never used for this
     * card.
     */
    override fun isVisible(): Boolean {
        return true
    }

    override fun postBindView(view: ImgleftTextRightOvalBgView) {
        super.postBindView(view);
    }

    override fun bindView(view: ImgleftTextRightOvalBgView) {
        super.bindView(view)
        setImage(view.icon, imgAttr)
        setText(view.ealName, name)
    }

}
