package com.garneren.lib.ota.callback;

/**
 * What an update check reports: start and end of the check, its success or error, whether a newer
 * APK exists, and the download progress (0-100).
 */
public abstract class UpdateCallBack {

    public void onStart() {
    }

    public abstract void onSuccess();

    public abstract void onHasNewApk(boolean hasNewApk);

    public void onNoNewApk() {
    }

    public abstract void downLoadProgress(int progress);

    public abstract void onError(String message);

    public void onEnd() {
    }
}
