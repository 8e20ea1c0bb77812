/*
 * Writes the "title" param into the BottomTextView's text on each bind; style binding adds nothing
 * beyond the base.
 */
package com.garneren.bussnesscommon.cell

import com.garneren.lib.widget.tangram.BaseCardCell

class BottomTextCell : BaseCardCell<BottomTextView>() {
    override fun bindView(view: BottomTextView) {
        super.bindView(view)
        view.textView.text = optStringParam("title")

    }

    override fun bindViewStyle(view: BottomTextView) {
        super.bindViewStyle(view)

    }

}
