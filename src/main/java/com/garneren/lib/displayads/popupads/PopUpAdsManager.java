/*
 * Fetches the pop-up ads for a numeric position and shows the first one as an image in a
 * title-less dialog over the activity. showPopupAds disposes any earlier request before starting a
 * new one. show replaces any dialog already up, and a tap on the image forwards that ad to the
 * listener. detach cancels the pending request and dismisses the dialog, so call it when the
 * activity goes away.
 */
package com.garneren.lib.displayads.popupads;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.garneren.lib.displayads.bean.AdsBean;
import com.garneren.lib.displayads.listener.PopupAdsClickListener;
import com.garneren.lib.displayads.net.AdsBiz;
import com.garneren.lib.imageloader.PascImageLoader;

import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/** Shows the pop-up ad of a place (a tab) once it has loaded; a tap goes to the listener. */
public class PopUpAdsManager {
    private final Activity activity;
    private final PopupAdsClickListener listener;
    private Dialog dialog;
    private Disposable disposable;

    public PopUpAdsManager(Activity activity, String position, PopupAdsClickListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void showPopupAds(int position, String token) {
        // Only one request is kept: a second call cancels the first, so a late answer for an old
        // position cannot show its ad.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = AdsBiz.getAds(AdsBiz.TYPE_POPUP, String.valueOf(position), token).subscribe(new Consumer<List<AdsBean>>() {
            @Override
            public void accept(List<AdsBean> ads) {
                // Empty results and a finishing activity are skipped, so no dialog opens over an
                // activity that is closing. Only the first ad is used.
                if (ads != null && !ads.isEmpty() && !activity.isFinishing()) {
                    show(ads.get(0));
                }
            }
        }, new Consumer<Throwable>() {
            // A failed load is ignored and simply shows no pop-up.
            @Override
            public void accept(Throwable throwable) {
            }
        });
    }

    private void show(final AdsBean ad) {
        dismissPopupAds();
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        ImageView image = new ImageView(activity);
        image.setAdjustViewBounds(true);
        PascImageLoader.getInstance().loadImageUrl(ad.picUrl, image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClickAds(ad);
                }
            }
        });
        dialog.setContentView(image);
        dialog.show();
    }

    public void dismissPopupAds() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public void detach() {
        if (disposable != null) {
            disposable.dispose();
        }
        dismissPopupAds();
    }
}
