package com.lanvelio.android.base.framework.ui.control.listener;

import android.view.View;

public final class ViewListen {

    private ViewListen() {
    }

    public static void setClick(View view, OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
