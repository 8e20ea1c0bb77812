/*
 * Shows the launch screen and decides where the app goes next. It starts with a window that draws
 * under a transparent status bar and a splash GIF that plays once. It then starts an asynchronous
 * check of the protocol versions and, one second later, sends the user to the privacy flow, to the
 * policy-update page, or to app init and the splash ad. The network callback and the delayed
 * runnable share hasProtocalUpdate; both run on the main thread. If the response comes after the
 * delay, only a flag saved by an earlier launch is seen. The ad presenter calls back through
 * SplashAdsView, and skip, countdown end and ad click all lead to goToMainPage.
 */
package com.pingan.smt.ui.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garneren.business.businessfingerprint.CallBack;
import com.garneren.business.businessfingerprint.CallBackHelper;
import com.garneren.business.businessfingerprint.LockScreenService;
import com.garneren.businessoffline.util.PreferenceUtils;
import com.garneren.lib.base.util.SPUtils;
import com.garneren.lib.base.util.StatusBarUtils;
import com.garneren.lib.displayads.bean.AdsBean;
import com.garneren.lib.displayads.presenter.SplashPresenterImpl;
import com.garneren.lib.displayads.view.SplashAdsView;
import com.garneren.lib.net.ApiGenerator;
import com.garneren.lib.net.resp.BaseV2Resp;
import com.garneren.lib.router.ServiceProtocol;
import com.garneren.lib.statistics.StatisticsManager;
import com.pingan.smt.BuildConfig;
import com.pingan.smt.R;
import com.pingan.smt.TheApplication;
import com.pingan.smt.event.LaucherEvent;
import com.pingan.smt.protocal.api.ProtocalApi;
import com.pingan.smt.protocal.param.CheckProtocalParam;
import com.pingan.smt.protocal.response.CheckProtocalResp;
import com.pingan.smt.ui.activity.privacy.PrivacyConst;
import com.pingan.smt.ui.activity.privacy.PrivacyManager;
import com.pingan.smt.ui.activity.privacy.PrivacyPolicyUpdateActivity;
import com.squareup.phrase.Phrase;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the SplashAdsView that SplashPresenterImpl drives with countdown ticks, countdown end
 * and ad clicks.
 */
public class SplashActivity extends FragmentActivity implements View.OnClickListener, SplashAdsView {

    /**
     * Read from SPUtils with a default of true, so a missing entry counts as a first launch.
     */
    private boolean isFirstOpen = false;
    /**
     * True when the withdraw flag is stored in the privacy preferences file; this routes the
     * launch back into the privacy flow.
     */
    private boolean withPrivacyProtocal = false;
    /**
     * Set by the network callback, or in the delayed runnable from the persisted
     * HAS_PROTOCAL_UPDATE flag.
     */
    private boolean hasProtocalUpdate = false;//协议是否有更新

    /**
     * These keys live in the PrivacyConst.SP_FILE_DEFAULT preferences file; the two versions are
     * ints that default to 0 when absent.
     */
    public static final String PRIVACY_PROTOCAL_VERSION = "privacy_protocal_version";
    public static final String SERVICE_PROTOCAL_VERSION = "service_protocal_version";
    public static final String HAS_PROTOCAL_UPDATE = "has_protocal_update";
    /**
     * Matched against CheckProtocalResp.type; the request asks for exactly these two types.
     */
    public static final int PROTOCAL_TYPE_PRIVACY = 1;
    public static final int PROTOCAL_TYPE_SERVICE = 2;

    /**
     * Assigned in initSplash and again in initData, which runs after the delayed runnable has
     * fired, so onDestroy clears whichever instance is current.
     */
    private Handler handler;
    private Button skipBtn;
    private Button detailBtn;
    private ImageView bgImg;
    private ImageView advertBgImg;
    /**
     * Stays null until initData takes its ad path.
     */
    private SplashPresenterImpl splashPresenter;

    private SharedPreferences sharedPreferences;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When other activities already sit below this one in the task and the start came from the
        // launcher, finishing here brings the existing task back instead of showing the splash
        // again.
        if (!this.isTaskRoot()) {
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
        Window window = getWindow();
        // Both branches call requestWindowFeature, which must come before setContentView below;
        // Lollipop and later get a fully transparent bar drawn under the layout, KitKat a
        // translucent one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            //清除透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            //设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            //透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        StatusBarUtils.setStatusBarLightMode(this, true,true);
        setContentView(R.layout.activity_splash);
        skipBtn = findViewById(R.id.splash_skip_btn);
        bgImg = findViewById(R.id.splash_bg_img);
        // Setting the loop count to 1 in onResourceReady makes the GIF play once; returning false
        // in both callbacks lets Glide go on and handle the target as usual.
        Glide.with(this)
                .asGif()
                .load(R.drawable.bg_splash_gif)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                        resource.setLoopCount(1);
                        return false;
                    }

                })
                .into(bgImg);
        advertBgImg = findViewById(R.id.advert_bg_img);
        detailBtn = findViewById(R.id.splash_detail_page);
        // The check starts before initSplash schedules its one-second decision, which gives the
        // response that long to set hasProtocalUpdate.
        checkProtocalUpdate();
        initSplash();
        // As a sticky subscriber, this receives the last LaucherEvent that was posted as soon as
        // it registers; it is unregistered in onDestroy.
        EventBus.getDefault().register(this);

        logTime("App - >activity cost time: " + (System.currentTimeMillis() - TheApplication.startTime));
    }

    /**
     * 每次启动APP都要检查一下协议是否有更新
     */
    private void checkProtocalUpdate() {
        // Asks for both protocol types in a single request.
        CheckProtocalParam checkProtocalParam = new CheckProtocalParam();
        checkProtocalParam.typeList = new int[]{1, 2};
        ApiGenerator.createApi(ProtocalApi.class)
                .checkProtocalUpdate(checkProtocalParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<BaseV2Resp<List<CheckProtocalResp>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseV2Resp<List<CheckProtocalResp>> dynamicTabResponseBaseResp) {
                        if (dynamicTabResponseBaseResp != null) {
                            // Only code "200" is acted on, and onError does nothing, so a failed
                            // or rejected check leaves the stored versions and the flag unchanged.
                            if ("200".equals(dynamicTabResponseBaseResp.code)) {
                                int privacyProtocalVersion = 0;
                                int serviceProtocalVersion = 0;
                                List<CheckProtocalResp> checkProtocalRespList = dynamicTabResponseBaseResp.data;
                                // If several entries share a type, the last one wins; a type that
                                // is absent stays 0, which can never exceed a stored version.
                                for(CheckProtocalResp checkProtocalResp : checkProtocalRespList){
                                    if(checkProtocalResp.type == PROTOCAL_TYPE_PRIVACY){
                                        privacyProtocalVersion = checkProtocalResp.id;
                                    }
                                    if(checkProtocalResp.type == PROTOCAL_TYPE_SERVICE){
                                        serviceProtocalVersion = checkProtocalResp.id;
                                    }
                                }
                                SharedPreferences sharedPreferences = getSharedPreferences(PrivacyConst.SP_FILE_DEFAULT, MODE_PRIVATE);
                                if(sharedPreferences==null){
                                    return;
                                }
                                SharedPreferences.Editor editor = sharedPreferences.edit();
                                logTime("隐私协议本地版本："+ sharedPreferences.getInt(PRIVACY_PROTOCAL_VERSION, 0));
                                logTime("隐私协议服务端版本："+ privacyProtocalVersion);
                                logTime("服务协议本地版本："+ sharedPreferences.getInt(SERVICE_PROTOCAL_VERSION, 0));
                                logTime("服务协议服务端版本："+ serviceProtocalVersion);
                                // Example: stored privacy 3 and service 2, server 4 and 2; 3 < 4,
                                // so the flag is set, both server values are stored together, and
                                // commit writes them at once.
                                if (sharedPreferences.getInt(PRIVACY_PROTOCAL_VERSION, 0) < privacyProtocalVersion
                                        || sharedPreferences.getInt(SERVICE_PROTOCAL_VERSION, 0) < serviceProtocalVersion) {
                                    hasProtocalUpdate = true;
                                    editor.putInt(PRIVACY_PROTOCAL_VERSION, privacyProtocalVersion)
                                            .putInt(SERVICE_PROTOCAL_VERSION, serviceProtocalVersion)
                                        .putBoolean(HAS_PROTOCAL_UPDATE, true)
                                        .commit();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    void initSplash() {
        //判断是否第一次开启应用
        isFirstOpen = (Boolean) SPUtils.getInstance().getParam("welcomePage", "first_open", true);
        sharedPreferences = getSharedPreferences(PrivacyConst.SP_FILE_DEFAULT, MODE_PRIVATE);
        // The key comes from PreferenceUtils but is read from the PrivacyConst preferences file.
        withPrivacyProtocal = sharedPreferences.getBoolean(PreferenceUtils.WITHDRAW_PRIVACY_PROTOCAL, false);
        handler = new Handler();
        //如果不是第一次打开应用且未撤回过隐私协议，则闪屏页出来后进入协议更新页或初始化流程
        if (!isFirstOpen && !withPrivacyProtocal) {
            // The one-second delay is also how long the splash stays before any navigation.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If the response has not flagged an update yet, the flag saved earlier by
                    // this launch or by a previous one decides.
                    if(!hasProtocalUpdate){
                        hasProtocalUpdate =  sharedPreferences.getBoolean(HAS_PROTOCAL_UPDATE, false);
                    }
                    if(hasProtocalUpdate){
                        Intent intent = new Intent(SplashActivity.this, PrivacyPolicyUpdateActivity.class);
                        startActivity(intent);
                        finish();
                    }else{
                        ((TheApplication)getApplication()).init(false);
                        initData();
                    }
                }
            }, 1000);
        } else {
            /**
             * 第一次打开应用或者之前撤回过隐私协议，则进入隐私协议流程
             */
            handler.postDelayed(() -> PrivacyManager.gotoPrivacy(this), 1000);

        }

    }

    /**
     * 监听页面跳转事件
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void listenLaucherEvent(LaucherEvent laucherEvent) {

    }


    private void initData() {
        if (isFirstOpen) {
            goWelcomeGuide();
            return;
        }else{
            splashPresenter = new SplashPresenterImpl(this, this);
            handler = new Handler();
            // The nested posts defer doSomeThing until after the decor view's queued work and any
            // messages already waiting on the handler.
            getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            doSomeThing();
                        }
                    });
                }
            });
            // From here the presenter calls back through showCountdown, countDownFinish and
            // handleClick.
            splashPresenter.loadSplashAd(advertBgImg, 1500);
        }


    }

    private void doSomeThing() {
    }

    private void goWelcomeGuide() {
        Intent intent = new Intent(SplashActivity.this, WelcomeGuideActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * MainActivity opens only when the fingerprint callback reports a pass; any other status just
     * finishes the splash.
     */
    private void goToMainPage() {
        // 检查启动指纹验证
        LockScreenService.checkLaunchFingerWithCallBack(this, new CallBack()
        {
            @Override
            public void onCallback(int status) {
                if (CallBackHelper.isPass(status)) {
                    Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by id; a click on the detail view is passed on only once the
        // presenter exists.
        if (v != null) {
            if (v.getId() == R.id.splash_skip_btn) {
                onClickSkip();

            } else if (v.getId() == R.id.splash_detail_page) {
                if (splashPresenter != null) {
                    splashPresenter.handleAdsClick();
                }
            }
        }
    }

    @Override
    public void showCountdown(long time) {
        if (skipBtn != null) {
            skipBtn.setVisibility(View.VISIBLE);
            skipBtn.setText(Phrase.from(this, R.string.splash_skip_count_down).put("count", String.valueOf(time)).format());
        }
        if (detailBtn != null) {
            if (splashPresenter.canJumpToDetails()) {
                detailBtn.setVisibility(View.VISIBLE);
            } else {
                detailBtn.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void handleClick(AdsBean data) {
        //对广告的点击处理
        if (data != null && !TextUtils.isEmpty(data.picSkipUrl)) {
            goToMainPage();
            ServiceProtocol.instance().startService(this, data.picSkipUrl, null);
            StatisticsManager.getInstance().onEvent("ad_full_click", data.title, "app", null);
            finish();
        }
    }

    @Override
    public void onClickSkip() {
        goToMainPage();
    }

    @Override
    public void countDownFinish() {
        //倒计时完成
        goToMainPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Removes the pending delayed navigation, so it cannot start an activity after
            // destroy.
            handler.removeCallbacksAndMessages(null);
        }
        if (splashPresenter != null) {
            splashPresenter.detach();
        }
        EventBus.getDefault().unregister(this);

    }

    private boolean isInit = false;
    private boolean isResume=false;

    @Override
    protected void onResume() {
        super.onResume();
        isResume=true;
        if (isInit) {
            StatisticsManager.getInstance().onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResume=false;
        if (isInit) {
            StatisticsManager.getInstance().onPause(this);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Logs the time since application start on each focus change, as a cold-start measure.
        logTime("Cold cost time: " + (System.currentTimeMillis() - TheApplication.startTime));
    }

    /**
     * Logs only in debug builds, under the tag "smtTime".
     */
    private void logTime(String format) {
        if (BuildConfig.DEBUG) {
            Log.d("smtTime", format);
        }
    }
}
