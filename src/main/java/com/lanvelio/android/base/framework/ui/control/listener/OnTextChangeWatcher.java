/*
 * Shares one watcher across all the given fields. After any of them changes, it rechecks every
 * field rather than only the changed text and reports whether at least one field is empty.
 */
package com.lanvelio.android.base.framework.ui.control.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * Watches a group of text fields and tells, on each change, whether any of them is empty.
 */
public class OnTextChangeWatcher implements TextWatcher {

    public interface OnTextChangeListener {
        void onChange(boolean isHasEmpty);
    }

    private final OnTextChangeListener listener;
    private final TextView[] views;

    /**
     * Package-private; ViewListen creates it and attaches it to each field.
     */
    OnTextChangeWatcher(OnTextChangeListener listener, TextView... views) {
        this.listener = listener;
        this.views = views;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean hasEmpty = false;
        for (TextView view : views) {
            // The Editable passed in is never read, so a call with null, as ViewListen makes,
            // reports the current state. With no fields the result is false.
            hasEmpty |= TextUtils.isEmpty(view.getText());
        }
        listener.onChange(hasEmpty);
    }
}
