/*
 * Extends IPascStatistics with create, start, stop and destroy hooks. It marks the inherited
 * resume and pause hooks deprecated, so implementers drive tracking from the new hooks.
 */
package com.garneren.lib.statistics;

import android.content.Context;

public interface IPascNewStatistics extends IPascStatistics {
    void onCreate(Context context);

    void onStart(Context context);

    @Override
    @Deprecated
    void onResume(Context context);

    @Override
    @Deprecated
    void onPause(Context context);

    @Override
    @Deprecated
    void onPause(Context context, String pageType);

    void onStop(Context context);

    void onDestroy(Context context);
}
