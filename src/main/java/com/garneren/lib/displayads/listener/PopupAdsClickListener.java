/*
 * Callback that receives the ad whose pop-up image was tapped.
 */
package com.garneren.lib.displayads.listener;

import com.garneren.lib.displayads.bean.AdsBean;

public interface PopupAdsClickListener {
    void onClickAds(AdsBean adsBean);
}
