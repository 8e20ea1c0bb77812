package com.lanvelio.android.base.framework.ui.control.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

/**
 * A dialog made from the subclass's layout ({@link #layoutId()}), found up in {@link #initView(View)}
 * when it is first shown, sized ({@link #getDialogSize}) and placed ({@link #getGravity()}) on the
 * screen.
 */
public abstract class AbstractDialog extends Dialog {

    public AbstractDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(layoutId(), null);
        setContentView(view);
        initView(view);
        Window window = getWindow();
        if (window != null) {
            int[] size = getDialogSize(getContext().getResources().getDisplayMetrics());
            window.setLayout(size[0], size[1]);
            window.setGravity(getGravity());
        }
    }

    protected abstract int layoutId();

    protected abstract void initView(View view);

    /** Width and height (pixels or a LayoutParams constant). */
    protected abstract int[] getDialogSize(DisplayMetrics displayMetrics);

    protected abstract int getGravity();
}
