package com.lanvelio.android.base.framework.common.image.load;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lanvelio.android.base.framework.uitl.DimenUtil;

/**
 * Loads the content rows' images (Glide): plain, circular, or with rounded corners (radius in dp).
 */
public final class GlideHelper {

    private GlideHelper() {
    }

    public static void load(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }

    public static void load(ImageView view, int drawableRes) {
        Glide.with(view.getContext()).load(drawableRes).into(view);
    }

    public static void load(ImageView view, String url, int placeholder, int error) {
        Glide.with(view.getContext()).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(error)).into(view);
    }

    public static void loadCircle(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).apply(RequestOptions.circleCropTransform()).into(view);
    }

    public static void loadCircle(ImageView view, int drawableRes) {
        Glide.with(view.getContext()).load(drawableRes).apply(RequestOptions.circleCropTransform()).into(view);
    }

    public static void loadCircle(ImageView view, String url, int placeholder, int error) {
        Glide.with(view.getContext()).load(url)
                .apply(RequestOptions.circleCropTransform().placeholder(placeholder).error(error)).into(view);
    }

    public static void loadRound(ImageView view, String url, int radiusDp) {
        Glide.with(view.getContext()).load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(Math.max(1, DimenUtil.dp2px(view.getContext(), radiusDp)))))
                .into(view);
    }
}
