/*
 * Told of a close press and given the dialog, to dismiss it.
 */
package com.garneren.lib.widget.dialog;

public interface OnCloseListener<T> {
    void onClose(T dialog);
}
