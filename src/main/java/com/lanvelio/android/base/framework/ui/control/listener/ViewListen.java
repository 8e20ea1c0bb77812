package com.lanvelio.android.base.framework.ui.control.listener;

import android.view.View;
import android.widget.TextView;

public final class ViewListen {

    private ViewListen() {
    }

    public static void setClick(View view, OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /** Calls the listener with whether any of the fields is empty, now and on each change. */
    public static void addTextChangeWatcher(OnTextChangeWatcher.OnTextChangeListener listener, TextView... views) {
        OnTextChangeWatcher watcher = new OnTextChangeWatcher(listener, views);
        for (TextView view : views) {
            view.addTextChangedListener(watcher);
        }
        watcher.afterTextChanged(null);
    }
}
