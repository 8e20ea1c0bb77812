package com.garneren.lib.widget.tangram.attr;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * An image of a cell's config: under its key either a url, or an object
 * {url, visible, width, height (dp), margin [top, left, bottom, right] (dp)}; the builder's defaults fill the rest.
 */
public class ImgAttr {
    public String url;
    public boolean visible;
    public double width;
    public double height;
    public int[] margin;
    public int defaultRes;

    public static class Builder {
        private final JSONObject data;
        private final String key;
        private final ImgAttr attr = new ImgAttr();

        public Builder(JSONObject data, String key) {
            this.data = data;
            this.key = key;
            attr.visible = true;
        }

        public Builder setVisibleDefault(boolean visible) {
            attr.visible = visible;
            return this;
        }

        public Builder setWidthDefault(double width) {
            attr.width = width;
            return this;
        }

        public Builder setHeightDefault(double height) {
            attr.height = height;
            return this;
        }

        public Builder setDefaultMargin(int[] margin) {
            attr.margin = margin;
            return this;
        }

        public Builder setDefaultRes(int res) {
            attr.defaultRes = res;
            return this;
        }

        public ImgAttr build() {
            JSONObject o = data == null ? null : data.optJSONObject(key);
            if (o == null) {
                attr.url = data == null ? null : data.optString(key, null);
                return attr;
            }
            attr.url = o.optString("url", null);
            attr.visible = o.optBoolean("visible", attr.visible);
            attr.width = o.optDouble("width", attr.width);
            attr.height = o.optDouble("height", attr.height);
            JSONArray m = o.optJSONArray("margin");
            if (m != null && m.length() == 4) {
                attr.margin = new int[4];
                for (int i = 0; i < 4; i++) {
                    attr.margin[i] = com.garneren.lib.widget.tangram.util.CellUtils.dp2px(m.optDouble(i));
                }
            }
            return attr;
        }
    }
}
