package com.garneren.lib.hybrid.callback;

import android.content.Intent;

/** Gets the next activity result of the web page's activity. */
public interface ActivityResultCallback {
    void activityResult(int requestCode, int resultCode, Intent data);
}
