/*
 * Told of a confirm press and given the dialog, to dismiss it.
 */
package com.garneren.lib.widget.dialog;

public interface OnConfirmListener<T> {
    void onConfirm(T dialog);
}
