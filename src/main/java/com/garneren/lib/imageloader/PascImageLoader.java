package com.garneren.lib.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.garneren.lib.base.AppProxy;

/**
 * Image loading over Glide: into an ImageView (with placeholder and error images), as a bitmap to a
 * Target, or into the cache ahead of use.
 */
public class PascImageLoader {
    /** cacheType of loadImageUrl: keep source and result, keep nothing, keep the result only. */
    public static final int CACHE_ALL = 0;
    public static final int CACHE_NONE = 1;
    public static final int CACHE_RESULT = 2;
    private static final PascImageLoader INSTANCE = new PascImageLoader();
    private Drawable defaultDrawable;

    public static PascImageLoader getInstance() {
        return INSTANCE;
    }

    /** loaderType names the loader (Glide is the only one); defaultColor is the placeholder colour. */
    public void init(Context context, int loaderType, int defaultColor) {
        defaultDrawable = new ColorDrawable(ContextCompat.getColor(context, defaultColor));
    }

    private Context context() {
        return AppProxy.getInstance().getContext();
    }

    public void loadImageUrl(String url, ImageView imageView) {
        loadImageUrl(url, imageView, CACHE_ALL);
    }

    public void loadImageUrl(String url, ImageView imageView, int cacheType) {
        DiskCacheStrategy strategy = cacheType == CACHE_NONE ? DiskCacheStrategy.NONE
                : cacheType == CACHE_RESULT ? DiskCacheStrategy.RESOURCE : DiskCacheStrategy.ALL;
        RequestOptions options = new RequestOptions().diskCacheStrategy(strategy);
        if (defaultDrawable != null) {
            options = options.placeholder(defaultDrawable).error(defaultDrawable);
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    /** placeholder and error are drawable ids; -1 or 0 leaves that image out. */
    public void loadImageUrl(String url, ImageView imageView, int placeholder, int error) {
        RequestOptions options = new RequestOptions();
        if (placeholder > 0) {
            options = options.placeholder(placeholder);
        }
        if (error > 0) {
            options = options.error(error);
        }
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }

    public void loadBitmap(String url, final Target target) {
        RequestBuilder<Bitmap> request = Glide.with(context()).asBitmap().load(url);
        request.into(new CustomTarget<Bitmap>() {
            @Override
            public void onLoadStarted(@Nullable Drawable placeholder) {
                target.onPrepareLoad(placeholder);
            }

            @Override
            public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                target.onBitmapLoaded(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                target.onBitmapFailed(errorDrawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    /** Downloads the image into the disk cache so a later load finds it there. */
    public void cacheImage(String url) {
        Glide.with(context()).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).preload();
    }
}
