package com.pingan.smt.service;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.garneren.business.moreservice.utils.VersionUtils;
import com.garneren.business.moreservice.view.IMoreServiceDialog;
import com.garneren.business.moreservice.view.MoreServiceDialog;
import com.garneren.business.ota.UpdateManager;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.base.widget.LoadingDialog;
import com.garneren.lib.ota.callback.UpdateCallBack;
import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.router.ServiceProtocol;
import com.pingan.smt.R;
import com.pingan.smt.servicepool.ServicePoolManager;
import com.pingan.smt.servicepool.utils.ServicePoolRouterUtil;
import com.pingan.smt.ui.activity.MainActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SMTServiceHandler {

    /**
     * User-triggered update check: a non-cancelable loading dialog appears on onStart and is
     * dismissed on onEnd, and a toast reports when no newer APK exists, while success, progress
     * and errors show nothing here.
     */
    private static void checkUpdate(final Activity context) {
        final LoadingDialog dialog = new LoadingDialog(context);
        dialog.setCancelable(false);
        UpdateManager.Builder builder = new UpdateManager.Builder(context);
        UpdateManager mUpdateManager = builder
                .isMainActivity(false)
                .showUpdateDialog(true)
                .showNotification(true)
                .resumePoint(false)
                .showProgressDialog(true)
                .updateCallBack(new UpdateCallBack() {
                    @Override
                    public void onStart() {
                        // The isShowing checks here and in onEnd make show and dismiss do nothing
                        // extra when called again or out of pairing.
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                    }

                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onHasNewApk(boolean hasNewApk) {

                    }

                    @Override
                    public void onNoNewApk() {
                        super.onNoNewApk();
                        ToastUtils.toastMsg(R.string.mine_no_update);
                    }

                    @Override
                    public void downLoadProgress(int progress) {

                    }

                    @Override
                    public void onError(String message) {

                    }

                    @Override
                    public void onEnd() {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                }).build();
        mUpdateManager.checkUpdate();
    }

    /**
     * Upgrade-required dialog whose button runs checkUpdate, which casts context to Activity and
     * so throws for any other Context.
     */
    static void showUpdate(final Context context) {
        MoreServiceDialog dialog = new MoreServiceDialog(context, "非常抱歉，该服务已升级\n为了您的更好的体验，请先更新最新版本APP版本后体验", "去更新");
        dialog.setMoreServiceDialogListener(new IMoreServiceDialog() {
            @Override
            public void onButtonClick() {
                checkUpdate((Activity) context);
            }

            @Override
            public void onDialogClose() {

            }
        });
        dialog.show();
        if (context instanceof MainActivity) {
            ((MainActivity) context).getServicePool();
        }
    }

    /**
     * Maintenance notice with grey content text and its close control hidden.
     */
    static void showWeihu(final Context context) {
        MoreServiceDialog dialog = new MoreServiceDialog(context, "非常抱歉，因服务维护中\n该服务暂时无法使用，敬请谅解", "我知道了");
        dialog.setContentColor(R.color.gray_999999);
        dialog.showClose(false);
        dialog.show();
    }

    //排除可以跳转第三方h5页面的服务，根据lineStatus是否为ONLINE进行区分跳转或提示维护中
    public static void gotoService(Context context, MoreServiceItem data) {
        if (data.router != null) {
            HashMap<String, String> params = new HashMap<>();
            String route = data.router;
            if (context instanceof Activity && !TextUtils.isEmpty(route) && route.startsWith("miniapps://")) {//如果是第三方服务。直接跳转
                ServiceProtocol.instance().startService((Activity) context, route, params);
                return;
            }
        }

        // A null or empty lineStatus counts as online; any other value than ONLINE, case ignored,
        // such as "offline", stops here.
        if (!TextUtils.isEmpty(data.lineStatus)) {
            if (!"ONLINE".equalsIgnoreCase(data.lineStatus)) {
                showWeihu(context);
                return;
            }
        }
        // An empty route path for the identifier is handled as a case that needs an app update.
        String routeTo = ServicePoolManager.getInstance().queryRoutePath(data.getIdentifier());

        if (TextUtils.isEmpty(routeTo)) {
            showUpdate(context);
            return;
        }
        // The second scope check runs only if the first passes, because of &&, and either one
        // failing leads to the update dialog.
        boolean appVersion = VersionUtils.isVersionInScope("1.0.0", routeTo);
        boolean isVersionInScope = appVersion && VersionUtils.isVersionInScope("1.0.0", data.appStartVersion, data.appEndVersion);
        if (!appVersion || !isVersionInScope) {
            showUpdate(context);
            return;
        }
        Uri uri = Uri.parse(routeTo);
        String status = uri.getQueryParameter("status");
        if (status != null) {
            if (!"1".equals(status)) {
                //显示维护弹框
                showWeihu(context);
                return;
            }
        }
        // All gates have passed; the identifier, not routeTo, is handed on for opening.
        ServicePoolRouterUtil.servicePoolCheckAndParser(context, data.getIdentifier());

    }

    /**
     * URL-based form of the gates above. It returns true only when the service was started or
     * handed on, and false whenever a dialog is shown or the URL is empty; an empty URL returns
     * false without any dialog.
     */
    public static boolean gotoService(Activity activity, String serviceUrl, Map<String, String> param) {
        if (!TextUtils.isEmpty(serviceUrl) && serviceUrl.startsWith("miniapps://")) {//如果是第三方服务。直接跳转
            ServiceProtocol.instance().startService(activity, serviceUrl, param);
            return true;
        } else {
            if (TextUtils.isEmpty(serviceUrl)) {
                return false;
            }
            String identifier = serviceUrl.substring("servicepool://".length());
            // param must be non-null on this path; missing keys read as null, and a null
            // lineStatus counts as online.
            String appStartVersion = param.get("appStartVersion");
            String appEndVersion = param.get("appEndVersion");
            String lineStatus = param.get("lineStatus");
            if (!TextUtils.isEmpty(lineStatus)) {
                if (!"ONLINE".equalsIgnoreCase(lineStatus)) {
                    showWeihu(activity);
                    return false;
                }
            }
            String routeTo = "";
            // Unlike the item overload, a failing lookup is caught and leaves routeTo empty, which
            // then shows the update dialog.
            try {
                routeTo = ServicePoolManager.getInstance().queryRoutePath(identifier);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(routeTo)) {
                showUpdate(activity);
                return false;
            }

            boolean appVersion = VersionUtils.isVersionInScope("1.0.0", routeTo);
            boolean isVersionInScope = appVersion && VersionUtils.isVersionInScope("1.0.0", appStartVersion, appEndVersion);
            if (!appVersion || !isVersionInScope) {
                showUpdate(activity);
                return false;
            }
            Uri uri = Uri.parse(routeTo);
            String status = uri.getQueryParameter("status");
            if (status != null) {
                if (!"1".equals(status)) {
                    //显示维护弹框
                    showWeihu(activity);
                    return false;
                }
            }
            ServicePoolRouterUtil.servicePoolCheckAndParser(activity, identifier);
            return true;
        }
    }

    public static boolean handleService(String serviceUrl, Map<String, String> params) {
        HashMap<String, String> map = new HashMap<>();
        String prefix = "smt://smt.service";
        String morePageUrl = "//com.garneren.lib.home.activity/homepage/moreserver/main";
        if (serviceUrl.startsWith(prefix) || serviceUrl.startsWith(morePageUrl)) {
            parseParam(serviceUrl, map);
            if (params != null) {
                map.putAll(params);
            }
            Log.d("SMTService", "handleService: " + map);
            if (serviceUrl.startsWith("smt://smt.service/ALL") || serviceUrl.startsWith(morePageUrl)) {
                //更多服务
                map.put("MORE_TYPE", map.get("sectionType"));
                BaseJumper.jumpSeriaARouter("/moreservice/home", map);
            } else {
                // Any other smt.service URL is passed whole, query included, as the ARouter path
                // along with the merged map.
                BaseJumper.jumpSeriaARouter(serviceUrl, map);
            }
            return true;
        }
        return false;
    }

    /**
     * Copies each query key with its decoded value; for a repeated key getQueryParameter returns
     * the first value, so "?a=1&a=2" puts a=1.
     */
    static void parseParam(String serviceUrl, HashMap<String, String> map) {
        Uri uri = Uri.parse(serviceUrl);
        Set<String> queryParameterNames = uri.getQueryParameterNames();
        for (String key : queryParameterNames) {
            map.put(key, uri.getQueryParameter(key));
        }
    }

    private static String parser(String url, HashMap<String, String> extarMap) {
        String strUrl = url;
        String strUrlParams = url;
        if (url.contains("?")) {
            String[] strUrlPatten = url.split("\\?");
            strUrl = strUrlPatten[0];
            strUrlParams = strUrlPatten[1];
        }
        String[] params;
        if (strUrlParams.contains("&")) {
            params = strUrlParams.split("&");
        } else {
            params = new String[]{strUrlParams};
        }
        for (String p : params) {
            if (p.contains("=")) {
                String[] param = p.split("=");
                if (param.length == 1) {
                    extarMap.put(param[0], "");
                } else {
                    String key = param[0];
                    String value = param[1];
                    extarMap.put(key, value);
                }
            }
        }
        return strUrl;
    }
}
