/*
 * Routes service-pool URIs caught by ARouter to their destination: the first path segment picks
 * the branch, and the URL and name query parameters supply the target and the title. commonWeb
 * opens a hybrid web page, search re-routes through ARouter with the parsed query pairs,
 * aliMiniapps and wxMiniapps open Alipay or WeChat mini programs, and a /common/offline/webvc path
 * opens the offline web view. Any other segment goes to ServiceProtocol. process stores the
 * Context taken from the postcard tag, toService uses it for every launch, and the route then
 * continues.
 */
package com.pingan.smt.servicepool.interceptor;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.util.ToastUtils;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.nativeability.WebStrategy;
import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.router.ServiceProtocol;
import com.pingan.smt.servicepool.MiniProgramBean;
import com.pingan.smt.servicepool.ServicePoolManager;
import com.pingan.smt.servicepool.utils.MiniProgramUtils;
import com.pingan.smt.servicepool.utils.ServicePoolUtil;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;

public class ServicePoolNativeAndWebInterceptor implements IInterceptor {
    /**
     * Query parameter holding the target address; in the wxMiniapps branch it is itself parsed as
     * a URI that carries appId, miniprogramType and path.
     */
    public static final String PARAME_URL = "URL";
    public static final String PARAME_NAME = "name";
    public static final String PARAME_COMMON_WEB = "commonWeb";



    /**
     * Replaced on each process call by the postcard's tag, so launches use the caller's context
     * rather than the one given to init; the Activity casts in toService rely on it being an
     * Activity.
     */
    private Context mContext;


    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        mContext = (Context) postcard.getTag();

        toService(postcard);


        // Routing continues once toService returns, whether or not a service-pool branch was
        // taken.
        callback.onContinue(postcard);
    }




    @Override
    public void init(Context context) {
        mContext = context;
    }



    private void toService(Postcard postcard){
        // URIs that are not service-pool URIs leave toService without any effect.
        if (ServicePoolUtil.checkIsServicePool(postcard.getUri())) {
            String nativePage = null;
            // nativePage is the first path segment; if the URI has no segments, the exception is
            // logged and nativePage stays null.
            try {
                List<String> pathSegList = postcard.getUri().getPathSegments();
                nativePage = pathSegList.get(0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            String url = "";
            String nameTitle = "";
            // Both values stay empty strings when the parameter is absent or empty, so the later
            // startsWith and Uri.parse calls get a non-null value.
            try {
                if (!TextUtils.isEmpty(postcard.getUri().getQueryParameter(PARAME_URL))) {
                    url = postcard.getUri().getQueryParameter(PARAME_URL);
                }
                if (!TextUtils.isEmpty(postcard.getUri().getQueryParameter(PARAME_NAME))) {
                    nameTitle = postcard.getUri().getQueryParameter(PARAME_NAME);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            String uriPath = postcard.getUri().getPath();
            if (PARAME_COMMON_WEB.equals(nativePage)) {


                WebStrategy webStrategy = new WebStrategy();

                // Absolute addresses are kept as given; anything else is taken as relative to the
                // H5 host, and a slash is added only when the host lacks a trailing one, so host
                // h5 and page.html give h5/page.html.
                if(url.startsWith("http://") || url.startsWith("https://") || url.startsWith("www.")){

                }else{
                    if(AppProxy.getInstance().getH5Host().endsWith("/")){
                        url = AppProxy.getInstance().getH5Host() + url;
                    }else{
                        url = AppProxy.getInstance().getH5Host()+"/" + url;
                    }
                }



                webStrategy.url = url;
                if (!TextUtils.isEmpty(nameTitle)) {
                    webStrategy.title = nameTitle;
                }


                //从uri中获取参数
                String isNotice = postcard.getUri().getQueryParameter("isNotice");
                String serviceProvider = postcard.getUri().getQueryParameter("serviceProvider");


                if (!TextUtils.isEmpty(isNotice)){
                    webStrategy.isNotice = isNotice;
                }

                if (!TextUtils.isEmpty(serviceProvider)){
                    webStrategy.serviceProvider = serviceProvider;
                }

                webStrategy.pageShowDuration = 3000;


                PascHybrid.getInstance().start(mContext, webStrategy);

            } else if ("search".equals(nativePage)) {
                HashMap<String, String> hashMap = new HashMap<>();

                // parser fills hashMap with the query pairs and returns the part before the
                // question mark, which becomes the ARouter path.
                String router = parser(postcard.getUri().toString(), hashMap);
                BaseJumper.jumpSeriaARouter(router, hashMap);

            } else if ("aliMiniapps".equalsIgnoreCase(nativePage)) {
                // When Alipay is not installed a toast is shown instead; otherwise the whole url
                // is passed as the mini program address.
                if (MiniProgramUtils.isAliPayInstalled(mContext)) {
                    MiniProgramUtils.openAlipayMiniProgram(mContext, url);
                } else {
                    ToastUtils.toastMsg("未安装支付宝");
                }

            } else if ("wxMiniapps".equalsIgnoreCase(nativePage)) {
                // The query of url supplies the mini program: appId becomes the bean's user name,
                // while the bean's app id comes from ServicePoolManager.
                Uri uri = Uri.parse(url);

                String originId = uri.getQueryParameter("appId");
                String miniprogramType = uri.getQueryParameter("miniprogramType");
                // A missing miniprogramType defaults to 0 and a missing path to an empty string; a
                // non-numeric type makes parseInt throw.
                if (miniprogramType == null) {
                    miniprogramType = "0";
                }

                String path = uri.getQueryParameter("path");
                if (path == null) {
                    path = "";
                }
                MiniProgramBean miniProgramBean = new MiniProgramBean();
                miniProgramBean.setAppId(ServicePoolManager.getInstance().getWxAppId());
                miniProgramBean.setUserName(originId);
                miniProgramBean.setMiniprogramType(Integer.parseInt(miniprogramType));
                miniProgramBean.setPath(path);
                MiniProgramUtils.openWechatMiniProgram(mContext, miniProgramBean);

            } else if (uriPath != null && uriPath.startsWith("/common/offline/webvc")) {
                // The last path segment is turned into a query string, so
                // /common/offline/webvc/pageId=5&ishiddenNav=1 becomes
                // /common/offline/webvc?pageId=5&ishiddenNav=1, which gives pageId 5 and
                // toolBarVisibility 1.
                int lastIndex = uriPath.lastIndexOf("/");
                String uriPath1 = uriPath.substring(0, lastIndex) + "?" + uriPath.substring(lastIndex + 1);
                Uri pathUri = Uri.parse(uriPath1);
                String pageId = pathUri.getQueryParameter("pageId");
                pathUri.getQueryParameter("configId");
                String ishiddenNav = pathUri.getQueryParameter("ishiddenNav");
                Bundle bundle = new Bundle();
                bundle.putString("pageId", pageId);
                bundle.putString("toolBarVisibility", ishiddenNav);
                BaseJumper.jumpBundleARouter("/offline/webview_activity/main", bundle);

            } else if (nativePage.contains(":")) {
                // A segment containing a colon is treated as the start of a full scheme URI:
                // everything from its first occurrence in the whole URI string onward, including
                // later segments and the query, is passed on.
                String path = postcard.getUri().toString();
                int i = path.indexOf(nativePage);
                nativePage = path.substring(i);

                ServiceProtocol.instance().startService((Activity) mContext, nativePage, null);
            } else {
                ServiceProtocol.instance().startService((Activity) mContext, "smt://" + nativePage, null);
            }




        }
    }




    /**
     * Takes the text before the first question mark as the path and the text after it as the
     * query, then splits the query on & and each pair on =. For example, a?x=1&y=&z returns a and
     * puts x→1 and y→empty; z is skipped because it has no =, and for k=a=b only a is kept as the
     * value.
     */
    private static String parser(String url, HashMap<String, String> params1) {
        String strUrl = "";
        String strUrlParams = "";

        if (url.contains("?")) {
            String[] strUrlPatten = url.split("\\?");
            strUrl = strUrlPatten[0];
            strUrlParams = strUrlPatten[1];
        } else {
            strUrl = url;
            strUrlParams = url;
        }
        String[] params = null;
        if (strUrlParams.contains("&")) {
            params = strUrlParams.split("&");
        } else {
            params = new String[]{strUrlParams};
        }

        for (String p : params) {
            if (p.contains("=")) {
                String[] param = p.split("=");
                if (param.length == 1) {
                    params1.put(param[0], "");
                } else {
                    params1.put(param[0], param[1]);
                }
            }
        }
        return strUrl;
    }
}
