package com.lanvelio.android.base.framework.ui.control.dialog;

import android.content.Context;

public final class BottomMenuHelper {

    private BottomMenuHelper() {
    }

    /** A bottom menu without a title; add its items, then show it. */
    public static BottomMenu newNoTitle(Context context) {
        return new BottomMenu(context);
    }
}
