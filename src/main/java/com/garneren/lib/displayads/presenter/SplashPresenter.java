/*
 * Presenter contract for loading a splash ad image, counting down and handling clicks.
 */
package com.garneren.lib.displayads.presenter;

import android.widget.ImageView;

public interface SplashPresenter {

    void loadSplashAd(ImageView splashView,long duration);

    void countDown();

    void detach();

    void handleAdsClick();
}
