/*
 * Reads an icon and a title from a cell's JSON when the cell is parsed. When bound, it applies
 * them to a MyGridLayoutView's two views through BaseCardCell's setImage and setText.
 */
package com.garneren.business.workspace.view;

import android.support.annotation.NonNull;

import com.garneren.lib.widget.tangram.BaseCardCell;
import com.garneren.lib.widget.tangram.attr.ImgAttr;
import com.garneren.lib.widget.tangram.attr.TextAttr;
import com.tmall.wireless.tangram.MVHelper;

import org.json.JSONObject;

/** Cell of one grid service: "iconUrl" and "title"; its "onClick" opens the service. */
public class MyGridLayoutCell extends BaseCardCell<MyGridLayoutView> {
    private ImgAttr icon;
    private TextAttr title;

    @Override
    public void parseWith(@NonNull JSONObject data, @NonNull MVHelper resolver) {
        super.parseWith(data, resolver);
        // Built once per parse and kept, so each bind reuses the same attributes.
        icon = new ImgAttr.Builder(data, "iconUrl").build();
        title = new TextAttr.Builder(data, "title").build();
    }

    @Override
    protected void bindViewData(MyGridLayoutView view) {
        setImage(view.getIconView(), icon);
        setText(view.getTitleView(), title);
    }
}
