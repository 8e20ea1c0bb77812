package com.garneren.business.moreservice.view.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The section tabs of the all-services page, as the design library's TabLayout draws them.
 */
public class TabLayout extends android.support.design.widget.TabLayout {
    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
