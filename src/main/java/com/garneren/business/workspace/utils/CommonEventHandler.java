package com.garneren.business.workspace.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.evnedor.android.library.news.ui.NewsNavigation;
import com.garneren.business.company.CompanyInfoMannage;
import com.garneren.business.mine.activity.AboutActivity;
import com.garneren.business.moreservice.ConfigBuilder;
import com.garneren.business.moreservice.MoreServiceManager;
import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.garneren.business.user.PascUserCertListener;
import com.garneren.business.user.PascUserLoginListener;
import com.garneren.business.user.PascUserManager;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.event.BaseEvent;
import com.garneren.lib.base.util.EncryptUtils;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.hybrid.nativeability.WebStrategy;
import com.garneren.lib.router.BaseJumper;
import com.garneren.lib.scanqr.ScanQrManager;
import com.garneren.lib.userbase.user.util.UserManagerImpl;
import com.garneren.lib.widget.toast.Toasty;
import com.garneren.lib.workspace.handler.event.SimpleClickEvent;
import com.tmall.wireless.tangram.TangramEngine;
import com.tmall.wireless.tangram.dataparser.concrete.Card;
import com.tmall.wireless.tangram.structure.BaseCell;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonEventHandler {
    public static final String TAG_LOGIN = "login"; //登录
    public static final String TAG_CALL_PHONE = "callPhone"; //打电话
    public static final String TAG_AUTH = "auth"; //实名认证
    public static final String TAG_USER_CENTER = "userCenter"; //登录/判断登录-跳转个人中心
    public static final String TAG_PARAMAS_NEED_LOGIN = "needLogin"; //跳转参数，是否需要登录
    public static final String TAG_PARAMAS_NEED_AUTH = "needCert"; //跳转参数，是否需要实名认证
    public static final String TAG_PARAMAS_PHONE_NUM = "phoneNum"; //跳转参数，手机号码
    public static final String TAG_NOT_VALID = "NotValid"; //该服务即将开通，敬请期待
    public static final String TAG_SCAN = "scan"; //扫一扫
    public static final String TAG_ABOUT_US = "aboutUs"; //关于我们
    public static final String TAG_GO_TO_MINE = "goToMine"; //我的
    public static final String TAG_GO_TO_INTERACT = "goToInteract";
    public static final String TAG_GO_TO_AFFAIR = "goToAffair";
    public static final String TAG_GO_TO_LIFE = "goToLife";
    public static final String TAG_GO_TO_MAIN = "goToMain";

    public static final String TAG_PAF_PAY_POWER = "pafPayPower";//电费
    public static final String TAG_PAF_PAY_WATER = "pafPayWater";//水费
    public static final String TAG_PAF_PAY_GAS = "pafPayGas";//燃气费
    public static final String TAG_PAF_PAY_FLOW = "pafPayFlow";//流量
    public static final String TAG_PAF_PAY_PHONE = "pafPayPhone";//手机话费
    public static final String TAG_PAF_PAY_OIL = "pafPayOil";//加油卡
    public static final String TAG_PAF_PAY_ALL = "pafPayAll";//更多缴费
    public static final String TAG_PAF_CHAWEIZHANG = "pafChaweizhang";//违章查询
    public static final String TAG_PAF_CHEJIAPINGGU = "pafChejiapinggu";//车价评估
    public static final String TAG_PAF_JIBINGYUCE = "pafJibingyuce";//疾病预测
    public static final String TAG_PAF_NIANJIANDAIBAN = "pafNianjiandaiban";//年检代办
    public static final String TAG_GO_TO_PRAISE = "goToPraise";//去赞一个
    //消息中心
    public static final String TAG_MESSAGE_CENTER = "messageCenter";

    public static final String TAG_FEED_BACK = "feedback";//意见反馈


    public static final String MORE_SERVICE = "moreService";

    public static String searchHint = "";
    /**
     * Read each time the all-services config is built, so a value assigned before the click is the
     * hint that page gets.
     */
    public static String moreServiceSearchHint = "";

    private static String TAG = "CommonEventHandler";
    public static final String ALL_SERVICE = "allService";
    /**
     * Compared as a whole target string in the switch, not parsed as a key and value.
     */
    public static final String ALL_SERVICE_OLD = "paservice=dallService";

    /**
     * Keys that cellClickParams reads for the target, in the order eventId or onClick first, then
     * paservice.
     */
    public static final String KEY_PASERVICE = "paservice";
    public static final String KEY_EVENT_ID = "eventId";
    public static final String KEY_ONCLICK = "onClick";

    /**
     * The switch accepts these names and does nothing for them, so they get no "coming soon"
     * toast.
     */
    public static final String TAG_CLICK_HEADER_IMG = "onClickPersonalHeaderImage";
    public static final String TAG_CLICK_HEADER_PERSON_NAME = "onClickPersonalHeaderPersonName";
    public static final String TAG_CLICK_HEADER_AUTH = "onClickPersonalHeaderAuth";
    public static final String TAG_CLICK_HEADER_SCORE = "onClickPersonalHeaderScore";

    /**
     * Starts certification in mode 1 and, on success, runs cellClickParams again with the same map
     * so the click carries on; failure or cancel drops the click.
     */
    private static void performAfterCert(final Context context, final TangramEngine engine, final HashMap<String, String> params) {
        PascUserManager.getInstance().toCertification(1, new PascUserCertListener() {
            @Override
            public void onCertificationSuccess() {
                cellClickParams(context, engine, params);
            }

            @Override
            public void onCertificationFailed() {

            }

            @Override
            public void onCertificationCancled() {

            }
        });
    }

    /**
     * Only the map's values are checked, and the first special value met ends the method. HashMap
     * iteration order is not fixed, so if two values are special, which one runs is not set. The
     * map given to cellClickParams is the event's own map and may be changed there.
     */
    public static void cellClick(final Context context, final TangramEngine engine, SimpleClickEvent clickEvent) {
        final HashMap<String, String> paramMap = clickEvent.getParams();
        Set<Map.Entry<String, String>> entries = paramMap.entrySet();
        for (Iterator<Map.Entry<String, String>> iterator = entries.iterator(); iterator.hasNext(); ) {
            Map.Entry<String, String> next = iterator.next();
            if (TAG_USER_CENTER.equals(next.getValue())) {
                // A user who is not logged in gets the login page with no listener, so the profile
                // does not open after login.
                if (AppProxy.getInstance().getUserManager().isLogin()) {
                    BaseJumper.jumpARouter("/mine/profile/main");
                } else {
                    PascUserManager.getInstance().toLogin(null);
                }
                return;
            } else if (TAG_AUTH.equals(next.getValue())) {
                // Certification in mode 0 starts only for a user who is not yet certified; an
                // already certified user gets no action.
                if (AppProxy.getInstance().getUserManager().isLogin()) {
                    if (!AppProxy.getInstance().getUserManager().isCertified()) {
                        PascUserManager.getInstance().toCertification(0, null);
                    }
                } else {
                    // After a login started here, certification is checked again, since the
                    // freshly logged-in account may already be certified.
                    checkLogin(new LoginSuccessCallBack() {
                        @Override
                        public void onSuccess() {
                            if (!AppProxy.getInstance().getUserManager().isCertified()) {
                                PascUserManager.getInstance().toCertification(0, null);
                            }
                        }
                    });
                }
                return;
            } else if (TAG_LOGIN.equals(next.getValue())) {
                checkLogin(null);
                return;
            }else if (TAG_USER_CENTER.equals(next.getValue())) {
                checkLogin(new LoginSuccessCallBack() {
                    @Override
                    public void onSuccess() {
                        //跳转到个人中心
                        BaseJumper.jumpARouter("/mine/profile/main");
                    }
                });
                return;
            } else if (TAG_SCAN.equals(next.getValue())) {
                // The scanner needs an Activity; for any other context only an error is logged.
                if (context instanceof Activity) {
                    ScanQrManager.getInstance().startScan((Activity) context);
                } else {
                    Log.e(TAG, "scan code error, context is not activity");
                }
                return;
            }
            else if ("event://onClickMyCompany".equals(next.getValue())){
                // If a company is selected, role type "2" goes to the operator page and any other
                // role to the selection page; with no company selected, the company login page
                // opens.
                if (CompanyInfoMannage.getInstance().isSelect()){
                    if ("2".equals(CompanyInfoMannage.getInstance().getRolyType())){
                        BaseJumper.jumpARouter("/company/login/opertor");
                    }
                    else {
                        BaseJumper.jumpARouter("/company/login/select");
                    }
                }
                else {
                    BaseJumper.jumpARouter("/company/main/login");
                }
                return;
            }
        }
        cellClickParams(context, engine, paramMap);
    }

    /**
     * When already logged in, onLoginSuccess is called at once on the same thread. Otherwise the
     * listener is wrapped so that a null listener is allowed, and each of the three outcomes is
     * forwarded.
     */
    public static void checkLogin(final PascUserLoginListener listener) {
        if (AppProxy.getInstance().getUserManager().isLogin()) {
            if (listener != null) {
                listener.onLoginSuccess();
            }
        } else {
            PascUserManager.getInstance().toLogin(new PascUserLoginListener() {
                @Override
                public void onLoginSuccess() {
                    if (listener != null) {
                        listener.onLoginSuccess();
                    }
                }

                @Override
                public void onLoginFailed() {
                    if (listener != null) {
                        listener.onLoginFailed();
                    }
                }

                @Override
                public void onLoginCancled() {
                    if (listener != null) {
                        listener.onLoginCancled();
                    }
                }
            });
        }
    }

    public static void cellClickParams(final Context context, final TangramEngine engine, final HashMap<String, String> params) {
        // The eventId value is used whenever that key has a non-null value, even if the value is
        // empty; then onClick is never tried. For {eventId:"", onClick:"x", paservice:"y"} the
        // target is "y".
        String eventIdOrPaService = params.get(params.get(KEY_EVENT_ID) != null ? KEY_EVENT_ID : KEY_ONCLICK);
        if (TextUtils.isEmpty(eventIdOrPaService)) {
            eventIdOrPaService = params.get(KEY_PASERVICE);
        }

        // No usable target means the click does nothing.
        if (TextUtils.isEmpty(eventIdOrPaService)) {
            return;
        }

        String needDeleteTag = "&needDelete=1";
        if (eventIdOrPaService.contains(needDeleteTag)) {
            eventIdOrPaService = eventIdOrPaService.replace(needDeleteTag, "");
            // Cert forms are checked before login forms, and a cert form left before a login
            // suffix is checked again, so "?needLogin=1&needCert=1" and "?needCert=1&needLogin=1"
            // are both fully stripped.
            if (eventIdOrPaService.endsWith("?needCert=1")) {
                eventIdOrPaService = eventIdOrPaService.replace("?needCert=1", "");
                // A certification marker also sets needLogin, because the login gate below runs
                // first.
                params.put("needLogin", "true");
                params.put("needCert", "true");
            }
            if (eventIdOrPaService.endsWith("&needCert=1")) {
                eventIdOrPaService = eventIdOrPaService.replace("&needCert=1", "");
                params.put("needLogin", "true");
                params.put("needCert", "true");
            }
            if (eventIdOrPaService.endsWith("?needLogin=1")) {
                eventIdOrPaService = eventIdOrPaService.replace("?needLogin=1", "");
                params.put("needLogin", "true");
            }
            if (eventIdOrPaService.endsWith("&needLogin=1")) {
                eventIdOrPaService = eventIdOrPaService.replace("&needLogin=1", "");
                params.put("needLogin", "true");
                if (eventIdOrPaService.endsWith("?needCert=1") || eventIdOrPaService.endsWith("&needCert=1")) {
                    // "?needCert=1" and "&needCert=1" are both 11 characters long, so one cut
                    // removes either form: "x?needCert=1" becomes "x".
                    eventIdOrPaService = eventIdOrPaService.substring(0, eventIdOrPaService.length() - "?needCert=1".length());
                    params.put("needCert", "true");
                }
            }
        }

        //如果有needLogin参数而且值为true,需要先登录
        if (params.containsKey("needLogin")) {
            // Boolean.parseBoolean accepts only "true" in any letter case, so a value of "1" in
            // params does not require login. After login the whole method runs again. Stripping
            // the same target again gives the same result, so the re-run reaches the next gate.
            boolean needLogin = Boolean.parseBoolean(params.get("needLogin"));
            if (needLogin && !PascUserManager.getInstance().isLogin()) {
                checkLogin(new LoginSuccessCallBack() {
                    @Override
                    public void onSuccess() {
                        cellClickParams(context, engine, params);
                    }
                });
                return;
            }
        }

        //如果有needCert参数而且值为true,需要先实名认证
        if (params.containsKey("needCert")) {
            // This check comes after the login gate, so certification is only requested from a
            // user who is logged in; a successful certification re-enters this method through
            // performAfterCert.
            boolean needCert = Boolean.parseBoolean(params.get("needCert"));
            if (needCert && !PascUserManager.getInstance().isCertification()) {
                performAfterCert(context, engine, params);
                return;
            }
        }


        if (eventIdOrPaService.startsWith("router://")) {
            String s = eventIdOrPaService.replace("router://com.garneren.smt", "").replace("router://", "");
            BaseJumper.jumpARouter(s);
            return;
        }

        if (eventIdOrPaService.startsWith("http://") || eventIdOrPaService.startsWith("https://")) {
            // The full string, including any query left after stripping, is opened in the hybrid
            // web container.
            PascHybrid.getInstance().start(context, eventIdOrPaService);
            return;
        }

        if (eventIdOrPaService.startsWith("event://")) {
            eventIdOrPaService = eventIdOrPaService.replace("event://", "");
        }

        switch (eventIdOrPaService) {
            //关于我们
            case TAG_ABOUT_US:
                goToAboutUs(context);
                break;
            case TAG_MESSAGE_CENTER:
                goToMyMessage();
                break;
            case TAG_FEED_BACK:
                goToFeedback();
                break;
            case TAG_GO_TO_PRAISE:
                goToPraise(context);
                break;
            case TAG_PAF_CHAWEIZHANG:
                goIllegalInquiry(context);
                break;
            case TAG_PAF_JIBINGYUCE:
                goDiseasePredict(context);
                break;
            case ALL_SERVICE:
            case MORE_SERVICE:
            case ALL_SERVICE_OLD:
                goToMoreService(context, params, engine);
                break;
            //我的收藏
            case "onClickMyCollect":
                NewsNavigation.collect();
                break;
            case "NotValid":
                // Same message as the default case, for targets marked as not yet available.
                Toasty.init(context).setMessage("该服务即将开通，敬请期待").show();
                break;
            case "onClickPersonalHeaderImage":
            case "onClickPersonalHeaderPersonName":
            case "onClickPersonalHeaderAuth":
            case "onClickPersonalHeaderScore":
                break;
            case TAG_GO_TO_AFFAIR:
                // Tab switches are only announced as BaseEvents on the default EventBus, tagged
                // with the target name; no page is opened here.
                BaseEvent affiarEvent = new BaseEvent();
                affiarEvent.setTag(TAG_GO_TO_AFFAIR);
                EventBus.getDefault().post(affiarEvent);
                break;
            case TAG_GO_TO_LIFE:
                BaseEvent lifeEvent = new BaseEvent();
                lifeEvent.setTag(TAG_GO_TO_LIFE);
                EventBus.getDefault().post(lifeEvent);
                break;
            case TAG_GO_TO_MAIN:
                BaseEvent mainEvent = new BaseEvent();
                mainEvent.setTag(TAG_GO_TO_MAIN);
                EventBus.getDefault().post(mainEvent);
                break;
            case TAG_GO_TO_INTERACT:
                BaseEvent interactEvent = new BaseEvent();
                interactEvent.setTag(TAG_GO_TO_INTERACT);
                EventBus.getDefault().post(interactEvent);
                break;
            case TAG_GO_TO_MINE:
                BaseEvent mineEvent = new BaseEvent();
                mineEvent.setTag(TAG_GO_TO_MINE);
                EventBus.getDefault().post(mineEvent);
                break;
            default:
                // Any unknown target, for example "router" without "://", falls through to this
                // "coming soon" toast.
                Toasty.init(context).setMessage("该服务即将开通，敬请期待").show();
                break;
        }
    }

    /**
     * 跳转到全部服务
     */
    private static void goToMoreService(Context context, HashMap<String, String> params, TangramEngine engine) {
        // serviceTab comes from the click parameters and may be absent; the default items are
        // taken from the engine's favoriteServices card.
        MoreServiceManager.instance().goToMoreService(context,
                ConfigBuilder.builder().moreType(params.get("serviceTab")).searchHint(moreServiceSearchHint).defaultServiceItems(getMoreServiceItem(engine)).build());
    }

    /**
     * 疾病预测入口，目前只读取手机号
     */
    private static void goDiseasePredict(final Context context) {
        UserManagerImpl.getInstance().getMobile();
    }



    /**
     * 跳转到消息中心
     */
    private static void goToMyMessage() {
        Bundle bundle = new Bundle();
        // needLogin goes into the route bundle and is not checked here through checkLogin.
        bundle.putBoolean("needLogin", true);
        BaseJumper.jumpBundleARouter("/message/center/main", bundle);
    }

    /**
     * 意见反馈
     */
    private static void goToFeedback() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("needLogin", true);
        BaseJumper.jumpBundleARouter("/feedback/feedback/main", bundle);
    }

    private static void goToAboutUs(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    public static void goToPraise(Context context) {
        // Opens the store page for this app's own package name, with an empty third argument.
        MarketUtils.launchAppDetail(context, context.getPackageName(), "");
    }

    /**
     * 违章查询
     */
    private static void goIllegalInquiry(Context context) {

        // When no user id is set, the MD5 of the mobile number is used as the openid value
        // instead.
        String userId = UserManagerImpl.getInstance().getUserId();
        if (userId == null || userId.isEmpty()) {
            userId =EncryptUtils.getMD5(UserManagerImpl.getInstance().getMobile());
        }
        String url = "https://mwz.autohome.com.cn/h5/Vehicle/List?platformid=YOUR_PLATFORM_ID&openid=" + userId;
        PascHybrid.getInstance().start(context, new WebStrategy().setUrl(url));
    }

    /**
     * Builds the default service list from the cells of the engine's favoriteServices card. A
     * missing card gives an empty list, and cells whose extras have no keys are skipped. A
     * JSONException ends the loop but still returns the items collected before it.
     */
    private static List<MoreServiceItem> getMoreServiceItem(TangramEngine engine) {
        List<MoreServiceItem> services = new ArrayList<>();
        try {
            Card card = engine.findCardById("favoriteServices");
            if (card == null) {
                return services;
            }
            List<BaseCell> cells = card.getCells();
            for (int i = 0; i < cells.size(); i++) {
                BaseCell cell = cells.get(i);
                if (cell.extras.names() == null) {
                    continue;
                }
                // This JSONObject constructor copies only the listed keys out of the cell's extras
                // into a new object.
                JSONObject jsonExtras = new JSONObject(cell.extras, parseArray(cell.extras.names()));
                MoreServiceItem item = new MoreServiceItem();
                item.title = jsonExtras.optString("title");
                item.router = jsonExtras.optString("onClick");
                item.identifier = jsonExtras.optString("identifier");
                item.servPoolId = jsonExtras.optString("servPoolId");
                item.lineStatus = jsonExtras.optString("lineStatus");
                item.icon = jsonExtras.optString("extension");
                item.extension = jsonExtras.optString("iconUrl");
                // When the "extension" value is empty, icon takes the iconUrl value that was
                // stored in item.extension.
                if (TextUtils.isEmpty(item.icon)) {
                    item.icon = item.extension;
                }
                services.add(item);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return services;
    }

    private static String[] parseArray(JSONArray array) {
        // If getString fails partway, the rest of the array slots stay null and the partly filled
        // array is still returned.
        String[] strs = new String[array.length()];
        try {
            for (int i = 0; i < array.length(); i++) {
                strs[i] = array.getString(i);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return strs;
    }

    /**
     * Adapts PascUserLoginListener so that callers supply only the success step; failure and
     * cancel are ignored, so a click that is waiting for login is dropped unless login succeeds.
     */
    static abstract class LoginSuccessCallBack implements PascUserLoginListener {
        public abstract void onSuccess();

        @Override
        public void onLoginSuccess() {
            onSuccess();
        }

        @Override
        public void onLoginFailed() {
        }

        @Override
        public void onLoginCancled() {
        }
    }
}
