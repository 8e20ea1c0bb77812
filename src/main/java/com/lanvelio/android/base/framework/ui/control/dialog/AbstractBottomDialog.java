package com.lanvelio.android.base.framework.ui.control.dialog;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;

/**
 * A dialog across the bottom of the screen, as high as its content.
 */
public abstract class AbstractBottomDialog extends AbstractDialog {

    public AbstractBottomDialog(Context context) {
        super(context);
    }

    @Override
    protected int[] getDialogSize(DisplayMetrics displayMetrics) {
        return new int[]{ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT};
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
}
