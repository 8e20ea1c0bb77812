package com.garneren.lib.widget.tangram.util;

import android.widget.ImageView;
import android.widget.TextView;

import com.garneren.lib.widget.tangram.model.DataSourceItem;
import com.tmall.wireless.tangram.structure.BaseCell;

/** Puts a data source's values over what the cell's config showed. */
public class DataUtils {

    public static void setTextData(TextView view, DataSourceItem item, String key) {
        if (view != null && item != null && item.has(key)) {
            view.setText(item.getString(key));
        }
    }

    public static void setImageData(BaseCell cell, ImageView view, DataSourceItem item, String key) {
        if (view == null || item == null || !item.has(key)) {
            return;
        }
        String url = item.getString(key);
        Integer res = ConfigUtils.getDrawableFromUrl(view.getContext(), url);
        if (res != null) {
            view.setImageResource(res);
        } else {
            cell.doLoadImageUrl(view, url);
        }
    }
}
