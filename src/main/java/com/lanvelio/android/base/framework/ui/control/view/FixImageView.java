package com.lanvelio.android.base.framework.ui.control.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image view of the content rows (the image loader fills it).
 */
public class FixImageView extends AppCompatImageView {

    public FixImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
