package com.garneren.lib.widget.tangram;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Base of the views of the config-driven cards: a vertical LinearLayout whose subclass builds its
 * children in initViews, called once from the constructor.
 */
public abstract class BaseCardView extends LinearLayout {

    public BaseCardView(Context context) {
        this(context, null);
    }

    public BaseCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        initViews(context);
    }

    protected abstract void initViews(Context context);
}
