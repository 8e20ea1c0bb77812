/*
 * Opens web pages in the hybrid web container. browserBranch adds a missing scheme to the address
 * and hands it to startDefaultBizWeb. That method registers native behaviors under "PASC.app.*"
 * names in a WebPageConfig, builds a WebStrategy, and starts PascHybrid. browserBranchRouter adds
 * no scheme; an "openweb=oldhybrid" query parameter sends the link to an ARouter route, and
 * otherwise it uses a caller-supplied config. Empty URLs are ignored, and other non-http(s) URLs
 * show a toast.
 */
package com.pingan.smt.util;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.behavior.WebPageConfig;
import com.garneren.lib.hybrid.eh.behavior.CallPhoneBehavior;
import com.garneren.lib.hybrid.eh.behavior.PlayVideoBehavior;
import com.garneren.lib.hybrid.nativeability.WebStrategy;
import com.pingan.smt.behavior.GetGPSInfoBehavior;
import com.pingan.smt.behavior.MapNavigationBehavior;
import com.pingan.smt.behavior.NativeRouteBehavior;
import com.pingan.smt.behavior.ShareBehavior;
import com.pingan.smt.behavior.WebStatsEventBehavior;

public class BrowserBranchUtils {

    /**
     * 拼接url
     */
    private static String replenishUrl(String url) {
        if (isUrl(url)) {
            return url;
        }
        return "http://" + url;
    }

    /**
     * 检查是否为http或https连接
     */
    private static boolean isUrl(String url) {
        boolean isUrl = url.matches("(https?)://.*");
        return isUrl;
    }

    public static void browserBranch(Context context, String url, String title) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        url = replenishUrl(url);
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // A non-empty title also keeps the toolbar visible in startDefaultBizWeb.
            boolean isShowTitle = !TextUtils.isEmpty(title);
            startDefaultBizWeb(context, url, title, isShowTitle);
        } else {
            ToastUtils.toastMsg("链接异常");
        }
    }


    public static void browserBranchRouter(Context context, String url, String targetPath, String bundleKey,
                                           Bundle bundle, WebPageConfig webPageConfig) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // No scheme is added on this path, so "abc/def" reaches the toast branch.
        if (url.startsWith("http://") || url.startsWith("https://")) {

            // Returns the decoded value of the first "openweb" parameter, or null when it is
            // absent.
            String openWeb = Uri.parse(url).getQueryParameter("openweb");
            if (!TextUtils.isEmpty(openWeb) && "oldhybrid".equals(openWeb)) {
                // The url itself is not forwarded; the routed page gets only the bundle under
                // bundleKey.
                ARouter.getInstance().build(targetPath).withBundle(bundleKey, bundle).navigation();
            } else {
                // With no config, the default behavior set is used with an empty title and a
                // visible toolbar.
                if (webPageConfig == null) {
                    startDefaultBizWeb(context, url);
                } else {
                    PascHybrid.getInstance().with(webPageConfig).start(context, url);
                }
            }
        } else {
            ToastUtils.toastMsg("链接异常");
        }
    }

    public static void startDefaultBizWeb(Context context, String url, String title,
                                          boolean isShowTitle) {
        // Each call creates fresh behavior instances for eight JS names, and both route names map
        // to NativeRouteBehavior.
        WebPageConfig webPageConfig = new WebPageConfig.Builder()
                .addCustomerBehavior("PASC.app.nativeRoute", new NativeRouteBehavior())
                .addCustomerBehavior("PASC.app.Router", new NativeRouteBehavior())
                .addCustomerBehavior("PASC.app.share", new ShareBehavior())
                .addCustomerBehavior("PASC.app.getGpsInfo", new GetGPSInfoBehavior())
                .addCustomerBehavior("PASC.app.mapNavigation", new MapNavigationBehavior())
                .addCustomerBehavior("PASC.app.webStatsEvent", new WebStatsEventBehavior())
                .addCustomerBehavior("PASC.app.callPhone", new CallPhoneBehavior())
                .addCustomerBehavior("PASC.app.playVideo", new PlayVideoBehavior())
                .create();

        WebStrategy strategy = new WebStrategy();
        strategy.setUrl(url).setOldJsInterface(1).setActivityStartMode(1);

        // The toolbar flag is set only when the title is hidden; otherwise the strategy keeps its
        // default.
        if (!isShowTitle) {
            strategy.setToolBarVisibility(1);
        }
        // The title is set whenever it is non-empty, even if isShowTitle is false.
        if (!TextUtils.isEmpty(title)) {
            strategy.setTitle(title);
        }
        PascHybrid.getInstance().with(webPageConfig).start(context, strategy);
    }

    public static void startDefaultBizWeb(Context context, String url) {
        BrowserBranchUtils.startDefaultBizWeb(context, url, "", true);
    }
}
