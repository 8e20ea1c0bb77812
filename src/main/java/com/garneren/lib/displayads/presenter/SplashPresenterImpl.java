/*
 * Requests the splash ads and shows the first ad's picture in the given ImageView. It then drives
 * a once-per-second CountDownTimer whose ticks and finish go to the SplashAdsView. The countdown
 * length comes from the ad, or from the caller's duration when there is no ad or the request
 * fails. detach cancels the timer and the request and drops the view, after which every timer
 * callback checks view for null and does nothing. handleAdsClick stops the timer before handing
 * the ad to the view.
 */
package com.garneren.lib.displayads.presenter;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import com.garneren.lib.displayads.bean.AdsBean;
import com.garneren.lib.displayads.net.AdsBiz;
import com.garneren.lib.displayads.view.SplashAdsView;
import com.garneren.lib.imageloader.PascImageLoader;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Loads the splash ad from the backend into the given view and counts down (in seconds) to the
 * end of the ad; with no ad the countdown runs over the given duration alone.
 */
public class SplashPresenterImpl implements SplashPresenter {
    private static final long AD_SECONDS = 3;
    private final Context context;
    private SplashAdsView view;
    private AdsBean ad;
    private Disposable disposable;
    private CountDownTimer timer;

    public SplashPresenterImpl(Context context, SplashAdsView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadSplashAd(final ImageView splashView, final long duration) {
        disposable = AdsBiz.getAds(AdsBiz.TYPE_SPLASH, "", "").subscribe(new Consumer<List<AdsBean>>() {
            @Override
            public void accept(List<AdsBean> ads) {
                if (ads == null || ads.isEmpty()) {
                    startCountDown(duration);
                    return;
                }
                ad = ads.get(0);
                splashView.setVisibility(View.VISIBLE);
                PascImageLoader.getInstance().loadImageUrl(ad.picUrl, splashView);
                // Ad durations are in seconds and the fallback is AD_SECONDS, both turned into
                // milliseconds: duration 5 gives 5000 ms, duration 0 gives 3000 ms. The caller's
                // duration, by contrast, is passed on as milliseconds unchanged.
                startCountDown((ad.duration > 0 ? ad.duration : AD_SECONDS) * 1000L);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                startCountDown(duration);
            }
        });
    }

    public AdsBean getAd() {
        return ad;
    }

    public boolean canJumpToDetails() {
        return ad != null && ad.picSkipUrl != null && !ad.picSkipUrl.isEmpty();
    }

    private void startCountDown(long millis) {
        if (view == null) {
            return;
        }
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                if (view != null) {
                    // Rounds the remaining milliseconds up to whole seconds, so 0 is not shown
                    // while time is left: 2001 ms shows 3, 1000 ms shows 1.
                    view.showCountdown((left + 999) / 1000);
                }
            }

            @Override
            public void onFinish() {
                if (view != null) {
                    view.countDownFinish();
                }
            }
        };
        timer.start();
    }

    @Override
    public void countDown() {
        startCountDown(AD_SECONDS * 1000);
    }

    @Override
    public void detach() {
        if (timer != null) {
            timer.cancel();
        }
        if (disposable != null) {
            disposable.dispose();
        }
        view = null;
    }

    @Override
    public void handleAdsClick() {
        if (view != null && canJumpToDetails()) {
            if (timer != null) {
                timer.cancel();
            }
            view.handleClick(ad);
        }
    }
}
