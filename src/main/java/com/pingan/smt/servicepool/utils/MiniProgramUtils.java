/*
 * Launches mini programs in two apps: Alipay ones by opening an alipays scheme URL with an
 * ACTION_VIEW intent, and WeChat ones through the WeChat open SDK with a launch request built from
 * a MiniProgramBean.
 */
package com.pingan.smt.servicepool.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.pingan.smt.servicepool.MiniProgramBean;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/** Opens Alipay and WeChat mini programs. */
public class MiniProgramUtils {
    private static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";

    public static boolean isAliPayInstalled(Context context) {
        // Alipay counts as installed when its package has a launch intent.
        return context.getPackageManager().getLaunchIntentForPackage(ALIPAY_PACKAGE) != null;
    }

    /** url is the Alipay scheme URL of the program ("alipays://platformapi/startapp?appId=..."). */
    public static void openAlipayMiniProgram(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // NEW_TASK lets a non-Activity context, such as the application, start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When no app handles the URL this throws ActivityNotFoundException; isAliPayInstalled can
        // be checked first.
        context.startActivity(intent);
    }

    public static void openWechatMiniProgram(Context context, MiniProgramBean bean) {
        // The API is made for the app's WeChat app id from the bean, while userName carries the
        // program's original id.
        IWXAPI api = WXAPIFactory.createWXAPI(context, bean.getAppId());
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = bean.getUserName();
        req.path = bean.getPath();
        req.miniprogramType = bean.getMiniprogramType();
        api.sendReq(req);
    }
}
