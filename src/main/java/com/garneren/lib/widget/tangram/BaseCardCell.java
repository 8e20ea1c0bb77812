/*
 * Base cell for the Tangram engine. parseWith turns each object in the card's "dataSource" array
 * into the type that getDataSourceType returns: DataSourceItem through its own constructor, any
 * other type through Gson. bindView then calls three hooks that subclasses override. The text and
 * image helpers apply a style read from extras under a key, then let DataUtils fill content from
 * the first data source item, or from extras when isDefaultDataEnable is true.
 */
package com.garneren.lib.widget.tangram;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.garneren.lib.widget.tangram.attr.ImgAttr;
import com.garneren.lib.widget.tangram.attr.TextAttr;
import com.garneren.lib.widget.tangram.model.DataSourceItem;
import com.garneren.lib.widget.tangram.util.CellUtils;
import com.garneren.lib.widget.tangram.util.ConfigUtils;
import com.garneren.lib.widget.tangram.util.DataUtils;
import com.google.gson.Gson;
import com.tmall.wireless.tangram.MVHelper;
import com.tmall.wireless.tangram.structure.BaseCell;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the config-driven cells. A bind runs style, data and click binding in that order; the
 * cell's "onClick" makes the view clickable, and the click reaches the engine's SimpleClickSupport.
 * The optional "dataSource" array is parsed into objects of getDataSourceType().
 */
public class BaseCardCell<V extends View> extends BaseCell<V> {

    /**
     * Rebuilt on each parse; entries of the array that are not JSON objects are skipped.
     */
    public List<Object> listDataSource = new ArrayList<>();

    @Override
    public void parseWith(@NonNull JSONObject data, @NonNull MVHelper resolver) {
        super.parseWith(data, resolver);
        listDataSource = new ArrayList<>();
        JSONArray source = data.optJSONArray("dataSource");
        Class<?> type = getDataSourceType();
        // A missing "dataSource", or one that is not an array, yields an empty list; the null
        // check sits in the loop condition.
        for (int i = 0; source != null && i < source.length(); i++) {
            JSONObject item = source.optJSONObject(i);
            if (item == null) {
                continue;
            }
            // Any other type goes through Gson, which maps JSON keys to fields by name and throws
            // on values it cannot convert.
            listDataSource.add(type == DataSourceItem.class ? new DataSourceItem(item)
                    : new Gson().fromJson(item.toString(), type));
        }
    }

    @Override
    public void bindView(@NonNull V view) {
        super.bindView(view);
        bindViewStyle(view);
        bindViewData(view);
        bindViewClickListener(view);
    }

    protected void bindViewStyle(V view) {
    }

    protected void bindViewData(V view) {
    }

    /** A cell with an "onClick" in its config dispatches taps of its whole view. */
    protected void bindViewClickListener(View view) {
        // When ConfigUtils yields no event type, this cell sets no click handler.
        Integer eventType = ConfigUtils.parseEventType(getString(extras, "onClick"));
        if (eventType != null) {
            setOnClickListener(view, eventType);
        }
    }

    public Class<?> getDataSourceType() {
        return DataSourceItem.class;
    }

    /** Whether the cell's own config serves as its data when no data source came. */
    public boolean isDefaultDataEnable() {
        return false;
    }

    public DataSourceItem getDataSourceItem() {
        // Only the first item counts, and only if it is a DataSourceItem; a first item made by
        // Gson falls through to the default.
        if (!listDataSource.isEmpty() && listDataSource.get(0) instanceof DataSourceItem) {
            return (DataSourceItem) listDataSource.get(0);
        }
        // Null when no DataSourceItem came and defaults are off; otherwise a new item is built
        // from extras on every call.
        return isDefaultDataEnable() ? new DataSourceItem(extras) : null;
    }

    public boolean isVisible() {
        return true;
    }

    protected String getString(JSONObject data, String key) {
        return ConfigUtils.getString(data, key);
    }

    protected String getString(JSONObject data, String key, String def) {
        return ConfigUtils.getString(data, key, def);
    }

    protected boolean getBoolean(JSONObject data, String key) {
        return ConfigUtils.getBoolean(data, key, false);
    }

    protected void setText(TextView view, TextAttr attr) {
        if (view == null || attr == null) {
            return;
        }
        view.setVisibility(attr.visible ? View.VISIBLE : View.GONE);
        view.setText(attr.text);
        // Each style part is applied only when the config set it, so parts left unset keep the
        // view's current values.
        if (attr.fontSize != null) {
            view.setTextSize(attr.fontSizeUnit, attr.fontSize);
        }
        if (attr.color != null) {
            view.setTextColor(attr.color);
        }
        if (attr.bold != null) {
            view.getPaint().setFakeBoldText(attr.bold);
        }
    }

    /** The text under key of the config, then of the data source. */
    protected void setTextAndStyle(V view, TextView textView, String key) {
        setText(textView, new TextAttr.Builder(extras, key).build());
        DataUtils.setTextData(textView, getDataSourceItem(), key);
    }

    /** The image under key of the config, then of the data source. */
    protected void setImageAndStyle(V view, ImageView imageView, String key) {
        setImage(imageView, new ImgAttr.Builder(extras, key).build());
        DataUtils.setImageData(this, imageView, getDataSourceItem(), key);
    }

    protected void setImage(ImageView view, ImgAttr attr) {
        if (view == null || attr == null) {
            return;
        }
        view.setVisibility(attr.visible ? View.VISIBLE : View.GONE);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            // Width and height change only when positive, converted from dp; zero or negative
            // keeps the current size.
            if (attr.width > 0) {
                lp.width = CellUtils.dp2px(attr.width);
            }
            if (attr.height > 0) {
                lp.height = CellUtils.dp2px(attr.height);
            }
            // margin holds top, left, bottom, right, reordered for setMargins; for example,
            // [8,4,12,6] gives top 8, left 4, bottom 12, right 6, passed as pixels.
            if (attr.margin != null && lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).setMargins(attr.margin[1], attr.margin[0], attr.margin[3], attr.margin[2]);
            }
            view.setLayoutParams(lp);
        }
        // A url that ConfigUtils maps to a local drawable wins; otherwise a non-empty url is
        // loaded remotely, and defaultRes shows only with no url and only if it is non-zero.
        Integer res = ConfigUtils.getDrawableFromUrl(view.getContext(), attr.url);
        if (res != null) {
            view.setImageResource(res);
        } else if (!TextUtils.isEmpty(attr.url)) {
            doLoadImageUrl(view, attr.url);
        } else if (attr.defaultRes != 0) {
            view.setImageResource(attr.defaultRes);
        }
    }
}
