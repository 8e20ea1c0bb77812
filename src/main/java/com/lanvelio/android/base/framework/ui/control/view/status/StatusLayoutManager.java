/*
 * Adds loading, empty and error views to the given container beside the content view. Exactly one
 * of the four is kept visible; the others are set to GONE. The empty and error views show the
 * caller's message or their default string. The error view's retry button calls the supplied
 * Runnable. The content view is not added here, only shown or hidden, and the constructor ends by
 * showing it.
 */
package com.lanvelio.android.base.framework.ui.control.view.status;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvelio.android.base.framework.R;

/**
 * Switches a screen's status area between its content and the loading, empty and error states;
 * the error state's retry button runs the screen's retry.
 */
public class StatusLayoutManager {

    private final View content;
    private final View loading;
    private final View empty;
    private final View error;

    public StatusLayoutManager(ViewGroup container, View content, final Runnable retry) {
        LayoutInflater inflater = LayoutInflater.from(container.getContext());
        this.content = content;
        loading = inflater.inflate(R.layout.framework_status_loading, container, false);
        empty = inflater.inflate(R.layout.framework_status_empty, container, false);
        error = inflater.inflate(R.layout.framework_status_error, container, false);
        // All three are appended after whatever the container already holds.
        container.addView(loading);
        container.addView(empty);
        container.addView(error);
        // retry runs on every tap. If it is null, the tap throws NullPointerException.
        error.findViewById(R.id.framework_status_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retry.run();
            }
        });
        // Starts with the content visible and all three state views hidden.
        showContent();
    }

    public void showContent() {
        show(content);
    }

    public void showLoading() {
        show(loading);
    }

    public void showEmpty() {
        showEmpty(null);
    }

    /**
     * A null or zero-length message falls back to the default empty text.
     */
    public void showEmpty(String message) {
        text(empty, message, R.string.framework_status_empty);
        show(empty);
    }

    public void showError() {
        showError(null);
    }

    public void showError(String message) {
        text(error, message, R.string.framework_status_error);
        show(error);
    }

    private static void text(View state, String message, int defaultText) {
        TextView text = state.findViewById(R.id.framework_status_text);
        // Treats null and zero-length messages alike and shows the default string resource for
        // both.
        if (TextUtils.isEmpty(message)) {
            text.setText(defaultText);
        } else {
            text.setText(message);
        }
    }

    /**
     * Compares by reference, so passing any view other than these four hides all of them.
     */
    private void show(View shown) {
        for (View view : new View[]{content, loading, empty, error}) {
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
    }
}
