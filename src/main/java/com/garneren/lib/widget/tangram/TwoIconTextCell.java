package com.garneren.lib.widget.tangram;

import android.support.annotation.NonNull;

import com.garneren.lib.widget.tangram.attr.ImgAttr;
import com.garneren.lib.widget.tangram.attr.TextAttr;
import com.tmall.wireless.tangram.MVHelper;

import org.json.JSONObject;

/** Cell of a TwoIconTextView: "icon", "title" and "rightIcon" of its config. */
public class TwoIconTextCell extends BaseCardCell<TwoIconTextView> {
    private ImgAttr icon;
    private TextAttr title;
    private ImgAttr rightIcon;

    @Override
    public void parseWith(@NonNull JSONObject data, @NonNull MVHelper resolver) {
        super.parseWith(data, resolver);
        icon = new ImgAttr.Builder(data, "icon").build();
        title = new TextAttr.Builder(data, "title").build();
        rightIcon = new ImgAttr.Builder(data, "rightIcon").build();
    }

    @Override
    protected void bindViewData(TwoIconTextView view) {
        setImage(view.getIconView(), icon);
        setText(view.getTitleView(), title);
        setImage(view.getRightIconView(), rightIcon);
    }
}
