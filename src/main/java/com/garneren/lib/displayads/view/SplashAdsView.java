/*
 * Callbacks a splash ad screen receives for countdown ticks, finish, skip and ad clicks.
 */
package com.garneren.lib.displayads.view;

import com.garneren.lib.displayads.bean.AdsBean;

public interface SplashAdsView {

    void showCountdown(long i);

    void countDownFinish();

    void onClickSkip();

    void handleClick(AdsBean adsBeen);
}
