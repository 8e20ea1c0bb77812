package com.garneren.lib.userbase.base.view;

import android.content.Context;
import android.util.AttributeSet;

import com.garneren.lib.widget.toolbar.ClearEditText;

/** The password field of the account screens: a ClearEditText. */
public class ClearEditText2 extends ClearEditText {
    public ClearEditText2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
