/*
 * PascImageLoader.loadBitmap calls onPrepareLoad when loading starts, then onBitmapLoaded or
 * onBitmapFailed; clearing is not reported.
 */
package com.garneren.lib.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** Receives a bitmap that PascImageLoader.loadBitmap fetched. */
public interface Target {
    void onBitmapLoaded(Bitmap bitmap);

    void onBitmapFailed(Drawable errorDrawable);

    void onPrepareLoad(Drawable placeHolderDrawable);
}
