/*
 * Acts only on service URLs that start with miniapps, by bringing WeChat forward and asking it to
 * launch a mini program. Any other URL, a null param map or a failed MiniAppPermissionUtils check
 * ends the call with no effect. The appId and path are parsed from the URL itself by ConfigUtils;
 * the param map is only checked for null.
 */
package com.pingan.smt.service;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.garneren.lib.router.IServiceHandler;
import com.garneren.lib.widget.tangram.util.ConfigUtils;
import com.pingan.smt.util.MiniAppPermissionUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class DefaultServiceHandler implements IServiceHandler {

    @Override
    public void handleService(Activity activity, String serviceUrl, Map<String, String> param) {
        if (serviceUrl.startsWith("miniapps")) {
            if (param == null) {
                return;
            }
            if (!MiniAppPermissionUtils.canStartMiniApp(activity)) {
                return;
            }
            PackageManager packageManager = activity.getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage("com.tencent.mm");
            // WeChat is started before the launch request below is built and sent.
            activity.startActivity(intent);
            //使用合理的小程序服务
            //        miniapps://appId=xxxx&path=pages/index/index&ext=xxxx
            String path = ConfigUtils.parseParamsByRegex(serviceUrl).get("path");
            // The URL is parsed a second time here, once for each key read.
            String appId = ConfigUtils.parseParamsByRegex(serviceUrl).get("appId");
            if (path == null) {
                path = "";
            }
            IWXAPI api = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = appId; // 原始ID
            req.path = path; //拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"。
            // The release type is fixed, so this handler never opens a development or trial build.
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
            api.sendReq(req);
        }
    }
}
