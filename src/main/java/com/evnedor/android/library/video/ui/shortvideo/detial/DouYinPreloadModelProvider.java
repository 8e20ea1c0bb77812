/*
 * Supplies Glide's ListPreloader with what to preload: for each adapter position the preloader
 * asks for a list of string items, and then for a request builder that loads each of those items.
 */
package com.evnedor.android.library.video.ui.shortvideo.detial;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.evnedor.android.library.video.model.ShortVideoModel;

import java.util.Collections;
import java.util.List;

public class DouYinPreloadModelProvider implements ListPreloader.PreloadModelProvider<java.lang.String> {
    private List<ShortVideoModel> models;
    @NonNull
    @Override
    public List<java.lang.String> getPreloadItems(int position) {
        return Collections.singletonList("");
    }



    @Nullable
    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(@NonNull java.lang.String item) {
        return null;
    }
}
