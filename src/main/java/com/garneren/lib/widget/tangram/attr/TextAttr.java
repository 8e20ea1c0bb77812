package com.garneren.lib.widget.tangram.attr;

import android.graphics.Color;
import android.util.TypedValue;

import org.json.JSONObject;

/**
 * A text of a cell's config: under its key either the text, or an object
 * {text, visible, fontSize, color ("#RRGGBB"), bold}; the builder's defaults fill the rest.
 */
public class TextAttr {
    public String text;
    public boolean visible = true;
    /** Style left null stays as the view's layout has it. */
    public Float fontSize;
    public int fontSizeUnit = TypedValue.COMPLEX_UNIT_SP;
    public Integer color;
    public Boolean bold;

    public static class Builder {
        private final JSONObject data;
        private final String key;
        private final TextAttr attr = new TextAttr();

        public Builder(JSONObject data, String key) {
            this.data = data;
            this.key = key;
        }

        public Builder setDefaultFontSize(int size) {
            attr.fontSize = (float) size;
            return this;
        }

        public Builder setDefaultFontSizeUnit(int unit) {
            attr.fontSizeUnit = unit;
            return this;
        }

        public Builder setDefaultColor(int color) {
            attr.color = color;
            return this;
        }

        public Builder setDefaultBold(boolean bold) {
            attr.bold = bold;
            return this;
        }

        public TextAttr build() {
            JSONObject o = data == null ? null : data.optJSONObject(key);
            if (o == null) {
                attr.text = data == null ? null : data.optString(key, null);
                return attr;
            }
            attr.text = o.optString("text", null);
            attr.visible = o.optBoolean("visible", attr.visible);
            if (o.has("fontSize")) {
                attr.fontSize = (float) o.optDouble("fontSize");
            }
            if (o.has("bold")) {
                attr.bold = o.optBoolean("bold");
            }
            String color = o.optString("color", null);
            if (color != null) {
                try {
                    attr.color = Color.parseColor(color);
                } catch (IllegalArgumentException | StringIndexOutOfBoundsException e) {
                    // Keep the default color.
                }
            }
            return attr;
        }
    }
}
