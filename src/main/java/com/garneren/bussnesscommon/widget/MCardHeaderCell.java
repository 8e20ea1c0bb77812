/*
 * Reads a header card's "title" and "moreText" attributes from its Tangram JSON in parseWith.
 * bindViewData later writes them into the title and "more" views of MCardHeaderView, so parseWith
 * must run before bindViewData; until then both attributes are null.
 */
package com.garneren.bussnesscommon.widget;

import android.support.annotation.NonNull;

import com.garneren.lib.widget.tangram.BaseCardCell;
import com.garneren.lib.widget.tangram.attr.TextAttr;
import com.tmall.wireless.tangram.MVHelper;

import org.json.JSONObject;

/** Cell of a card header: "title" and "moreText"; its "onClick" opens the card's full list. */
public class MCardHeaderCell extends BaseCardCell<MCardHeaderView> {
    private TextAttr title;
    private TextAttr more;

    @Override
    public void parseWith(@NonNull JSONObject data, @NonNull MVHelper resolver) {
        super.parseWith(data, resolver);
        title = new TextAttr.Builder(data, "title").build();
        more = new TextAttr.Builder(data, "moreText").build();
    }

    @Override
    protected void bindViewData(MCardHeaderView view) {
        setText(view.getTitleView(), title);
        setText(view.getMoreView(), more);
    }
}
