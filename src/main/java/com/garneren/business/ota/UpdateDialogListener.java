package com.garneren.business.ota;

/**
 * Told after an update check whether an update dialog is up, so that other pop-ups can wait.
 */
public interface UpdateDialogListener {
    void hasUpdateDialog(boolean hasDialog);
}
