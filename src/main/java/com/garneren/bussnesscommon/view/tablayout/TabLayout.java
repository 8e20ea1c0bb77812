package com.garneren.bussnesscommon.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The tabs of the Tangram tab cells, as the design library's TabLayout draws them.
 */
public class TabLayout extends android.support.design.widget.TabLayout {
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
