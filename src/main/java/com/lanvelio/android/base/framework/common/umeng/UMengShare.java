/*
 * Routes share requests to a callback registered by init, which is held in a static field. Each
 * shareWeb overload ends in the ShareWeb variant. That variant first posts a ShareEvent on the
 * default RxBus and then forwards to the callback. The string variant builds the ShareWeb, tags
 * the URL and fills missing content from GlobalConfig. Without init, shareWeb only posts the event
 * and shareMenu does nothing.
 */
package com.lanvelio.android.base.framework.common.umeng;

import android.app.Activity;
import android.text.TextUtils;

import com.evnedor.android.library.resource.GlobalConfig;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.rx.RxBus;

public class UMengShare {

    public static UMengShare getInstance() {
        return SingleInstanceHolder.INSTANCE;
    }

    /**
     * The holder class is initialised only on the first getInstance call, and class initialisation
     * creates the instance once.
     */
    private static class SingleInstanceHolder {
        private static final UMengShare INSTANCE = new UMengShare();
    }

    public interface ShareCallBack {
        void share(ShareMedia type, ShareWeb web, Activity activity);

        void shareMenu(Activity activity, String shareTitle, String shareContent, String shareUrl, String shareIcon);
    }

    /**
     * Static, so init on any instance replaces it for all callers; it stays null until init is
     * called.
     */
    private static ShareCallBack callBack;

    public void init(ShareCallBack callBack) {
        UMengShare.callBack = callBack;
    }

    public static ShareWeb createWeb(String url, String title, String content) {
        ShareWeb web = new ShareWeb(url);
        web.setTitle(title);
        web.setContent(content);
        return web;
    }

    public static ShareWeb createWeb(String url, String title, String content, String image) {
        ShareWeb web = new ShareWeb(url);
        web.setTitle(title);
        web.setImage(image);
        web.setContent(content);
        return web;
    }

    public void shareWeb(final Activity context, final ShareMedia type, final ShareWeb web) {
        RxBus.getDefault().post(new ShareEvent(web));
        if(callBack != null) {
            callBack.share(type, web, context);
        }
    }

    public void shareWeb(Activity activity, ShareMedia type, String shareTitle, String shareContent, String shareUrl) {
        shareWeb(activity, type, shareTitle, shareContent, shareUrl, null);
    }

    public void shareWeb(Activity activity, ShareMedia type, String shareTitle, String shareContent, String shareUrl, String shareIcon) {
        // shareUrl must not be null, since equals is called on it; any URL other than the download
        // URL gets stid appended with the value of Resource.API.STID.
        if (!shareUrl.equals(GlobalConfig.DOWNLOAD_URL)) {
            shareUrl = shareUrl + "&stid=" + Resource.API.STID;
        }
        ShareWeb web = new ShareWeb(shareUrl);
        web.setTitle(shareTitle);
        web.setImage(shareIcon);
        // Empty content falls back to GlobalConfig.SHARE_CONTENT, and if that is empty too, to
        // SHARE_CONTENT_SPARE; TextUtils.isEmpty treats null and "" alike.
        if (TextUtils.isEmpty(shareContent)) {
            if (TextUtils.isEmpty(GlobalConfig.SHARE_CONTENT)) {
                web.setContent(GlobalConfig.SHARE_CONTENT_SPARE);
            } else {
                web.setContent(GlobalConfig.SHARE_CONTENT);
            }
        } else {
            web.setContent(shareContent);
        }
        shareWeb(activity, type, web);
    }

    /**
     * Unlike shareWeb, this posts no bus event; only the callback sees the request.
     */
    public void shareMenu(Activity activity, String shareTitle, String shareContent, String shareUrl, String shareIcon){
        if(callBack != null) {
            callBack.shareMenu(activity, shareTitle, shareContent, shareUrl, shareIcon);
        }
    }
}
