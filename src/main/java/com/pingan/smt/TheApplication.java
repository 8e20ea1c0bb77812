/*
 * Starts the app in two stages. onCreate records the start time and sets up the app proxy, the
 * user manager and foreground tracking. init runs at most once per process and sets up the rest:
 * routes, content tables, services, push, offline pages, the more-services menu, analytics,
 * sharing, image loading, web bridge behaviours and speech. onCreate calls init itself only when
 * PrivacyManager.hasPrivacy returns false; otherwise the first init call comes from elsewhere.
 */
package com.pingan.smt;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Root$$app;
import com.garneren.business.businessfingerprint.LockScreenService;
import com.garneren.business.businessfingerprint.UserDelegate;
import com.garneren.business.company.ComapnyManager;
import com.garneren.business.moreservice.ConfigBuilder;
import com.garneren.business.moreservice.MoreServiceManager;
import com.garneren.business.moreservice.ServiceClickListener;
import com.garneren.business.moreservice.all.data.MoreServiceItem;
import com.garneren.business.push.PascPushManager;
import com.garneren.business.push.UserApiGet;
import com.garneren.business.user.PascUserManager;
import com.garneren.business.user.PascUserLoginListener;
import com.garneren.businessoffline.manager.H5OfflineManager;
import com.garneren.bussnesscommon.NewsReadListBehavior;
import com.garneren.bussnesscommon.service.NewsReadDbManger;
import com.garneren.lib.base.AppProxy;
import com.garneren.lib.base.user.IUserInfo;
import com.garneren.lib.hybrid.PascHybrid;
import com.garneren.lib.imageloader.PascImageLoader;
import com.garneren.lib.share.ShareManager;
import com.garneren.lib.share.config.ShareContent;
import com.garneren.lib.statistics.StatisticsManager;
import com.garneren.lib.stats.countly.CountlyStatistics;
import com.garneren.lib.stats.countly.CountlyStatisticsConfig;
import com.garneren.lib.stats.skyeye.SkyeyeStatistics;
import com.garneren.lib.userbase.user.util.UserManagerImpl;
import com.evnedor.android.library.baoliao.db.impl.ModelDBDaoSessionGenerateImpl;
import com.evnedor.android.library.database.DBDaoSessionEntity;
import com.evnedor.android.library.database.DBDaoSessionGenerate;
import com.evnedor.android.library.database.DBDaoSessionGenerateManager;
import com.evnedor.android.library.modules.db.ModulesDaoSessionGenerate;
import com.evnedor.android.library.news.model.HomeRootModel2;
import com.garnonia.pavc.crm.sdk.speech.library.token.PaicTokenHttp;
import com.garnonia.pavc.crm.sdk.speech.library.token.Status;
import com.garnonia.pavc.crm.sdk.speech.library.utils.SpfUtil;
import com.lanvelio.android.base.framework.Framework;
import com.lanvelio.android.base.framework.common.umeng.ShareMedia;
import com.lanvelio.android.base.framework.common.umeng.ShareMenu;
import com.lanvelio.android.base.framework.common.umeng.ShareWeb;
import com.lanvelio.android.base.framework.common.umeng.UMengShare;
import com.lanvelio.android.base.framework.db.HomeRootModel2Dao;
import com.liulishuo.okdownload.OkDownload;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.internal.DaoConfig;
import com.pingan.smt.behavior.CaptureScreenBehavior;
import com.pingan.smt.behavior.GetDeviceInfoBehavior;
import com.pingan.smt.behavior.IsCertBehavior;
import com.pingan.smt.behavior.OpenAddressBehavior;
import com.pingan.smt.behavior.OpenLocationBehavior;
import com.pingan.smt.behavior.OpenSettingBehavior;
import com.pingan.smt.behavior.PascPayBehavior;
import com.pingan.smt.behavior.PermissionBehavior;
import com.pingan.smt.behavior.QrCodeScanBehavior;
import com.pingan.smt.behavior.RecorderBehavior;
import com.pingan.smt.behavior.ScreenBrightnessBehavior;
import com.pingan.smt.behavior.TTSBehavior;
import com.pingan.smt.behavior.UserAddressAuthImplBehavior;
import com.pingan.smt.behavior.WithDrawPrivacyProtocalBehavior;
import com.pingan.smt.config.ThreadConfig;
import com.pingan.smt.fingerprint.ForgetGestureActivity;
import com.pingan.smt.service.SMTServiceHandler;
import com.pingan.smt.service.ServiceInit;
import com.pingan.smt.servicepool.ServicePoolManager;
import com.pingan.smt.ui.activity.WelcomeGuideActivity;
import com.pingan.smt.ui.activity.privacy.PrivacyManager;
import com.pingan.smt.util.AppFrontBackHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The application. onCreate sets up only what the consent screens read (hosts, user, preferences);
 * everything else starts in init, once the user has agreed (splash for returning users, the
 * permission tips screen on first run).
 */
public class TheApplication extends Application {
    /**
     * Wall-clock milliseconds taken at the start of onCreate. Being static, it can be read from
     * anywhere to measure startup.
     */
    public static long startTime;
    /**
     * True once init has begun in this process.
     */
    private boolean inited;

    @Override
    public void onCreate() {
        super.onCreate();
        startTime = System.currentTimeMillis();
        AppProxy.getInstance().init(this, BuildConfig.DEBUG, true);
        UserManagerImpl.getInstance().init(this);
        // Foreground and background tracking is registered on every process start, even before
        // consent.
        AppFrontBackHelper.getInstance().register(this);
        // a process started again after consent (a restart, a notification, a launcher shortcut)
        if (!PrivacyManager.hasPrivacy(this)) {
            // Passes false, so on this path push, company setup and analytics all start in
            // non-debug mode.
            init(false);
        }
    }

    public void init(boolean debug) {
        if (inited) {
            return;
        }
        // Set before any step runs. If a step throws, init stays marked done, and a later call
        // returns at once without retrying.
        inited = true;
        // Comes first, because initRouter registers the route groups and then navigates one route
        // itself.
        initRouter();
        Framework.getInstance().init(this);
        initContentTables();
        ServiceInit.initService();
        ServicePoolManager.getInstance().init(this);
        ServicePoolManager.getInstance().setWxAppId(ThreadConfig.WX_APP_ID);
        // The callback opens WelcomeGuideActivity from whichever activity PrivacyManager passes
        // in.
        PrivacyManager.init(this, new PrivacyManager.PrivacyCallback() {
            @Override
            public void gotoWelComeActivity(Activity activity) {
                activity.startActivity(new Intent(activity, WelcomeGuideActivity.class));
            }
        });
        // AppUserDelegate gives the lock-screen module its view of the logged-in user.
        LockScreenService.init(this, new AppUserDelegate());
        NewsReadDbManger.getInstance().init(this);
        // The api getter is set here, before the push SDK is initialised on the next line.
        PascPushManager.setApiGet(new UserApiGet());
        // Passes the debug flag together with the vendor app id and key from ThreadConfig.
        PascPushManager.initPushSDK(this, debug, ThreadConfig.XIAOMI_APP_ID, ThreadConfig.XIAOMI_APP_KEY);
        initOffline();
        // The more-services menu sends item clicks to SMTServiceHandler and the search click to
        // the /search/entrance/main route.
        MoreServiceManager.instance().init(this, ConfigBuilder.builder().serviceClickListener(new ServiceClickListener() {
            @Override
            public void serviceItemClick(Context context, MoreServiceItem item) {
                SMTServiceHandler.gotoService(context, item);
            }

            @Override
            public void searchClick(Context context) {
                ARouter.getInstance().build("/search/entrance/main").navigation(context);
            }
        }).build());
        ComapnyManager.initCompany(this, debug);
        initStatistics(debug);
        initShare();
        // The image loader caches everything and uses the app placeholder colour while images
        // load.
        PascImageLoader.getInstance().init(this, PascImageLoader.CACHE_ALL, R.color.app_image_placeholder);
        initBehaviors();
        initSpeech();
    }

    /** The content modules' tables, before the content database first opens. */
    private void initContentTables() {
        // Returns early if any generator is already registered, so a second call adds nothing. It
        // also skips when other code registered generators first.
        if (!DBDaoSessionGenerateManager.getInstance().getList().isEmpty()) {
            return;
        }
        // Registers three generators. The third maps HomeRootModel2 to HomeRootModel2Dao through
        // an inline entity.
        DBDaoSessionGenerateManager.getInstance().add(new ModulesDaoSessionGenerate())
                .add(new ModelDBDaoSessionGenerateImpl())
                .add(new DBDaoSessionGenerate() {
                    @Override
                    public List<DBDaoSessionEntity> generate() {
                        return Collections.<DBDaoSessionEntity>singletonList(
                                new DBDaoSessionEntity(HomeRootModel2.class, HomeRootModel2Dao.class) {
                                    @Override
                                    protected AbstractDao<?, ?> createDao(DaoConfig daoConfig) {
                                        // Builds the DAO from the config the database layer hands
                                        // in.
                                        return new HomeRootModel2Dao(daoConfig);
                                    }
                                });
                    }
                });
    }

    /** The speech SDK through the proxy of the speech host (token and gateway). */
    private void initSpeech() {
        // The host comes from a string resource. The token endpoint is that host plus
        // /auth/token/apply: a host H gives H/auth/token/apply, and the gateway proxy is H itself.
        String host = getString(R.string.host_speech);
        // SpfUtil is initialised before the token client, which is then started in proxy mode.
        SpfUtil.init(this);
        PaicTokenHttp.getInstance().setTokenProxy(host + "/auth/token/apply").setGateWayProxy(host)
                .init(this, Status.PROXY);
    }

    /** Registers the route tables (ARouter's dex scan finds none where there is no dex). */
    private void initRouter() {
        ARouter.init(this);
        Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
        // Fills groups with a map from group name to group class. Each class is instantiated and
        // added. A class that fails to instantiate aborts startup with an IllegalStateException
        // carrying its name.
        new ARouter$$Root$$app().loadInto(groups);
        for (Class<? extends IRouteGroup> group : groups.values()) {
            try {
                ARouter.getInstance().addRouteGroup(group.newInstance());
            } catch (Exception e) {
                throw new IllegalStateException(group.getName(), e);
            }
        }
        // its provider adds the eh behaviours to every web page
        ARouter.getInstance().build("/web/service/manager").navigation();
    }

    private void initOffline() {
        // Probes the singleton first, so setSingletonInstance is reached only when with() throws.
        try {
            OkDownload.with();
        } catch (Exception e) {
            // no download provider context (a host without the provider): build the downloader here
            OkDownload.setSingletonInstance(new OkDownload.Builder(this).build());
        }
        // Starts the offline page manager with the name "offline" and a list of three names.
        H5OfflineManager.getInstance().init(this, "offline", Arrays.asList("service", "privacy", "shouye001"));
    }

    private void initStatistics(boolean debug) {
        // Server URL and app key come from string resources. Logging follows the debug flag. The
        // analytics client is then registered with the statistics manager next to a second
        // statistics client.
        CountlyStatisticsConfig config = new CountlyStatisticsConfig();
        config.setCountlyServerURL(getString(R.string.host_analytics));
        config.setCountlyAppKey(getString(R.string.app_countly_key));
        config.setLoggingEnable(debug);
        CountlyStatistics countly = CountlyStatistics.getInstance(this);
        countly.init(config);
        StatisticsManager.getInstance().addStatistics(countly);
        StatisticsManager.getInstance().addStatistics(SkyeyeStatistics.getInstance(this));
    }

    /** The content modules' share buttons: the framework's share menu, a pick shared through the app's share part. */
    private void initShare() {
        UMengShare.getInstance().init(new UMengShare.ShareCallBack() {
            @Override
            public void share(ShareMedia type, ShareWeb web, Activity activity) {
                // Copies title, content, URL and image from the framework's web item onto the
                // app's ShareContent, field by field.
                ShareManager.getInstance().shareContent(activity, new ShareContent.Builder().setTitle(web.getTitle())
                        .setContent(web.getContent()).setShareUrl(web.getUrl()).setImageUrl(web.getImage()).build());
            }

            @Override
            public void shareMenu(Activity activity, String shareTitle, String shareContent, String shareUrl, String shareIcon) {
                // createWeb takes url, title, content and icon in that order, which differs from
                // this callback's parameter order.
                new ShareMenu(activity, UMengShare.createWeb(shareUrl, shareTitle, shareContent, shareIcon)).show();
            }
        });
    }

    /** The JavaScript bridge names the app's pages call. */
    private void initBehaviors() {
        // Registers fifteen behaviours, each under the bridge name a web page calls, on the single
        // PascHybrid instance.
        PascHybrid hybrid = PascHybrid.getInstance();
        hybrid.addBehavior("PASC.app.captureScreen", new CaptureScreenBehavior());
        hybrid.addBehavior("PASC.app.getDeviceInfo", new GetDeviceInfoBehavior());
        hybrid.addBehavior("PASC.app.isCert", new IsCertBehavior());
        hybrid.addBehavior("PASC.app.newsReadList", new NewsReadListBehavior());
        hybrid.addBehavior("PASC.app.openAddress", new OpenAddressBehavior());
        hybrid.addBehavior("PASC.app.openLocation", new OpenLocationBehavior());
        hybrid.addBehavior("PASC.app.openSetting", new OpenSettingBehavior());
        hybrid.addBehavior("PASC.app.pascPay", new PascPayBehavior());
        hybrid.addBehavior("PASC.app.permission", new PermissionBehavior());
        hybrid.addBehavior("PASC.app.qrCodeScan", new QrCodeScanBehavior());
        hybrid.addBehavior("PASC.app.recorder", new RecorderBehavior());
        hybrid.addBehavior("PASC.app.screenBrightness", new ScreenBrightnessBehavior());
        hybrid.addBehavior("PASC.app.tts", new TTSBehavior());
        hybrid.addBehavior("PASC.app.userAddressAuth", new UserAddressAuthImplBehavior());
        hybrid.addBehavior("PASC.app.withDrawPrivacyProtocal", new WithDrawPrivacyProtocalBehavior());
    }

    /** The lock screen's view of the logged-in user. */
    private static class AppUserDelegate implements UserDelegate {
        private IUserInfo info() {
            // Fetched fresh on every call, so the delegate follows logins and logouts without
            // caching user data.
            return AppProxy.getInstance().getUserManager().getUserInfo();
        }

        @Override
        public String mobile() {
            // When logged out, mobile, loginName, avatar and userId return the empty string, and
            // sex returns "1".
            return hasLogin() ? info().getMobileNo() : "";
        }

        @Override
        public String loginName() {
            return hasLogin() ? info().getUserName() : "";
        }

        @Override
        public String avatar() {
            return hasLogin() ? info().getHeadImg() : "";
        }

        @Override
        public int defaultAvatar() {
            // A drawable resource id from this app, not a URL.
            return R.drawable.app_default_avatar;
        }

        @Override
        public String sex() {
            return hasLogin() ? info().getSex() : "1";
        }

        @Override
        public boolean hasLogin() {
            return AppProxy.getInstance().getUserManager().isLogin();
        }

        @Override
        public void login(final CallBack callBack) {
            // Only success reaches the callback, and a null callback is tolerated. On failure or
            // cancel the caller is never called back.
            PascUserManager.getInstance().toLogin(new PascUserLoginListener() {
                @Override
                public void onLoginSuccess() {
                    if (callBack != null) {
                        callBack.onSuccess();
                    }
                }

                @Override
                public void onLoginFailed() {
                }

                @Override
                public void onLoginCancled() {
                }
            });
        }

        @Override
        public void logout() {
            // Logs out using the proxy's stored context instead of an activity.
            AppProxy.getInstance().getUserManager().exitUser(AppProxy.getInstance().getContext());
        }

        @Override
        public String userId() {
            return hasLogin() ? AppProxy.getInstance().getUserManager().getUserId() : "";
        }

        @Override
        public boolean isEnterpriseState() {
            return false;
        }

        @Override
        public void resetPassword(Activity context, int requestCode, Bundle options) {
            // Starts ForgetGestureActivity for a result with the given request code and the
            // options as extras. The outcome comes back to the calling activity's
            // onActivityResult.
            context.startActivityForResult(new Intent(context, ForgetGestureActivity.class).putExtras(options), requestCode);
        }
    }
}
