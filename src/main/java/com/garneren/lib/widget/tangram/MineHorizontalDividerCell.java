/*
 * Sizes and colours a divider line from the cell's extras during the data bind.
 */
package com.garneren.lib.widget.tangram;

import android.graphics.Color;
import android.view.ViewGroup;

import com.garneren.lib.widget.tangram.util.CellUtils;
import com.garneren.lib.widget.tangram.util.ConfigUtils;

/** Cell of a divider: "height" (dp, default 0.5) and "color" (default #E8E8E8) of its config. */
public class MineHorizontalDividerCell extends BaseCardCell<MineHorizontalDividerView> {

    @Override
    protected void bindViewData(MineHorizontalDividerView view) {
        ViewGroup.LayoutParams lp = view.getLine().getLayoutParams();
        // Held to at least 1px, so a height that converts to 0 still draws a visible line.
        lp.height = Math.max(1, CellUtils.dp2px(extras.optDouble("height", 0.5)));
        view.getLine().setLayoutParams(lp);
        // parseColor throws on a "color" value it cannot parse.
        view.getLine().setBackgroundColor(Color.parseColor(ConfigUtils.getString(extras, "color", "#E8E8E8")));
    }
}
