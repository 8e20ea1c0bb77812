package com.lanvelio.android.base.framework.ui.control.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.evnedor.android.library.model.models.ADModel;
import com.lanvelio.android.base.framework.common.image.load.GlideHelper;
import com.lanvelio.android.base.framework.uitl.DimenUtil;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad banners: makes a {@link Banner} sized for its parent and fills it with ads
 * ({@link #attach}); the caller starts it.
 */
public final class AdvertisementView {

    private AdvertisementView() {
    }

    /** A banner turning every delaySecond seconds (the banner's own delay when 0). */
    public static Banner create(Context context, int delaySecond) {
        Banner banner = new Banner(context);
        if (delaySecond > 0) {
            banner.setDelayTime(delaySecond * 1000);
        }
        banner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                GlideHelper.load(imageView, (String) path);
            }
        });
        return banner;
    }

    /** A full-width banner in a LinearLayout, height = width * ratio. */
    public static Banner createInLinearLayout(Context context, float ratio) {
        Banner banner = create(context, 0);
        int width = DimenUtil.getScreenSize(context)[0];
        banner.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (width * ratio)));
        return banner;
    }

    /**
     * A banner in a list row with margins space (left, top, right, bottom, pixels), height =
     * (screen width - left - right) * ratio.
     */
    public static Banner createInRecyclerView(Context context, int[] space, float ratio, int delaySecond) {
        Banner banner = create(context, delaySecond);
        int width = DimenUtil.getScreenSize(context)[0] - space[0] - space[2];
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int) (width * ratio));
        params.setMargins(space[0], space[1], space[2], space[3]);
        banner.setLayoutParams(params);
        return banner;
    }

    /** Gives the banner the ads' pictures and titles. */
    public static void attach(Banner banner, List<ADModel> ads) {
        List<String> images = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (ADModel ad : ads) {
            images.add(ad.getADPicUrl());
            titles.add(ad.getADTitle());
        }
        banner.setImages(images).setBannerTitles(titles);
    }
}
