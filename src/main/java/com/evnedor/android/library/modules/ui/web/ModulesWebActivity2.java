/*
 * Shows a web page in a Tencent X5 WebView inside a toolbar activity that is reached by route,
 * with the URL, title and share fields taken from Intent extras. afterInitView first puts the user
 * id into the URL, or sends the user to login and closes if the URL needs an id and there is none.
 * It then adds a share button and calls initAgentWebX5, which builds the WebWrapper, adds the
 * upload and link interceptors, and loads the page. Title and icon callbacks update the fields
 * that share() reads, and lifecycle, back and result events go to the wrapper once it exists.
 */
package com.evnedor.android.library.modules.ui.web;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.modules.ModulesComponentConstant;
import com.evnedor.android.library.resource.GlobalConfig;
import com.evnedor.android.library.resource.Routes;
import com.gyf.barlibrary.BarHide;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.data.AppDataProvider;
import com.lanvelio.android.base.framework.common.umeng.ShareMenu;
import com.lanvelio.android.base.framework.common.umeng.ShareWeb;
import com.lanvelio.android.base.framework.common.umeng.UMengShare;
import com.lanvelio.android.base.framework.dagger.ApplicationComponent;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.ui.base.avtivity.StatusToolbarActivity;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.web.AbstractWebViewInterceptor;
import com.lanvelio.android.base.framework.ui.control.web.WebCallback;
import com.lanvelio.android.base.framework.ui.control.web.WebWrapper;
import com.lanvelio.android.base.framework.ui.control.web.file.UploadFileWebIntercepotor;
import com.tencent.smtt.sdk.WebView;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.functions.Consumer;

import java.util.List;

@Route(path = "/modules/web2")
public class ModulesWebActivity2 extends StatusToolbarActivity implements WebCallback {

    /**
     * Any of these can be null when the extra was not supplied. url is rewritten in afterInitView
     * and share(), and title is replaced by each page title.
     */
    @Autowired
    protected String shareLogo, shareUrl, shareContent, url, title, shareTitle;

    /**
     * Stays null until initAgentWebX5 runs, and never gets set if afterInitView closes for login,
     * so every forwarding callback checks it.
     */
    protected WebWrapper mWebWrapper;

    /**
     * Latest page icon reported by the WebView, or null until one arrives.
     */
    protected @Nullable Bitmap mWebIcon;

    protected ShareMenu shareMenu;

    @Override
    protected int contentLayoutResId() {
        return R.layout.layout_frame;
    }

    @Override
    protected void retry() {

    }

    @Override
    public void onReceivedTitle(WebView webView, String title) {
        // The page's own title replaces the toolbar title and also becomes the fallback share
        // title.
        toolbar().setTitle(title);
        this.title = title;
    }

    @Override
    public void onReceivedIcon(WebView webView, Bitmap bitmap) {
        mWebIcon = bitmap;
    }

    @Override
    protected void afterInitView(@Nullable Bundle savedInstanceState) {
        String userId = AccountHelper.getInstance().getUserId();
        if (!TextUtils.isEmpty(url)) {
            // A URL that carries either marker needs a signed-in user. Without one, the login
            // route opens and this activity closes before any WebView is made.
            if (url.contains("EvneDorUserGuid=") || url.contains("UserGUID=")) {
                if (TextUtils.isEmpty(userId)) {
                    ARouter.getInstance()
                            .build(Routes.Account.LOGIN)
                            .navigation();
                    finish();
                    return;
                } else {
                    // The id goes right after every "=" marker, so "page?UserGUID=&a=1" with user
                    // id 42 becomes "page?UserGUID=42&a=1".
                    url = url.replace("EvneDorUserGuid=", "EvneDorUserGuid=" + userId)
                            .replace("UserGUID=", "UserGUID=" + userId);
                }
            }
            // The share button appears only when a URL was supplied.
            toolbar().setRightImage(R.drawable.icon_share);
            toolbar().setRightListener(new OnClickListener() {
                @Override
                protected void onSafeClick(View v) {
                    share();
                }
            });
        }  else {
            // A missing or empty url loads a blank page with no share button.
            url = "about:blank";
        }
        toolbar().setTitle(title);
        // The content is shown directly because there is no loading step that retry() would need
        // to repeat.
        mStatusLayoutManager.showContent();
        initAgentWebX5();
    }

    protected void share() {
        // An explicit share title wins; otherwise the current page title is used.
        String mShareTitle = TextUtils.isEmpty(shareTitle) ? title : shareTitle;
        // With no shareUrl extra, the page URL itself is shared. When the user is logged in and
        // the URL contains the constant, every occurrence of the user id is removed first, and
        // this also changes the url field.
        if (shareUrl == null) {
            if (!TextUtils.isEmpty(url) && AccountHelper.getInstance().isLogin() && url.contains(
                    ModulesComponentConstant.WEB_SHARE_WITHOUT_USERGUID)) {
                url = url.replace(AccountHelper.getInstance().getUserId(), "");
            }
            UMengShare.getInstance().shareMenu(this, mShareTitle, TextUtils.isEmpty(shareContent) ? mShareTitle : shareContent, url,
                                               mWebIcon == null || mWebIcon.isRecycled() ? null : null);
        } else {
            // With a supplied shareUrl, all four share extras are passed as given, so shareContent
            // may be null.
            UMengShare.getInstance().shareMenu(this, mShareTitle,
                                               shareContent, shareUrl, shareLogo);
        }
    }

    /**
     * Builds a ShareMenu on the same URL rules as share(), but the title always comes from title
     * and never from shareTitle.
     */
    protected ShareMenu createShareMenu() {
        ShareWeb shareWeb;
        if (shareUrl == null) {
            if (!TextUtils.isEmpty(url) && AccountHelper.getInstance().isLogin() && url.contains(
                    ModulesComponentConstant.WEB_SHARE_WITHOUT_USERGUID)) {
                url = url.replace(AccountHelper.getInstance().getUserId(), "");
            }
            shareWeb = UMengShare.createWeb(url, title, TextUtils.isEmpty(shareContent) ? title : shareContent,
                                            mWebIcon == null || mWebIcon.isRecycled() ? null : null);
        } else {
            shareWeb = UMengShare.createWeb(shareUrl, title, shareContent, shareLogo);
        }
        return new ShareMenu(this, shareWeb);
    }

    @Nullable
    @Override
    protected List<IPresenter> getIPresenters() {
        return null;
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {

    }

    @Override
    protected void initView() {
        super.initView();
        toolbar().requestFocus();
        // The left button closes the whole activity, while the back key lets the WebView handle
        // back first.
        toolbar().setLeftImage(R.drawable.icon_web_close);

        toolbar().setLeftListener(new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                finish();
            }
        });
    }

    protected void initAgentWebX5() {
        // The WebView fills the frame container of layout_frame in both dimensions.
        initAgentWebX5(((ViewGroup) findViewById(R.id.frame)), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    protected void initAgentWebX5(ViewGroup mViewGroup, ViewGroup.LayoutParams params) {
        // The two shorter overloads end here with position 0, which is passed to WebWrapper.init.
        initAgentWebX5(mViewGroup, params, 0);
    }

    protected void initAgentWebX5(ViewGroup mViewGroup, ViewGroup.LayoutParams params, int position) {
        // This activity is the WebCallback, so title, icon and resize events come back to the
        // overrides above.
        mWebWrapper = WebWrapper.with(this);
        mWebWrapper.init(mViewGroup, params, position, this);

        // The upload interceptor asks for runtime permissions through this activity and ties its
        // work to the activity lifecycle.
        mWebWrapper.addInterceptor(new UploadFileWebIntercepotor(this, new UploadFileWebIntercepotor.Callback() {
            @Override
            public void requestPermission(Consumer<Boolean> consumer, String... permissions) {
                ModulesWebActivity2.this.requestPermission(permissions)
                        .request(consumer);
            }

            @Override
            public LifecycleTransformer bindLife() {
                return bindToLifecycle();
            }
        }));

        mWebWrapper.addInterceptor(new AbstractWebViewInterceptor(null) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links that end in a document or archive extension open in an outside app through
                // ACTION_VIEW, and returning true keeps the WebView from loading them. The match
                // is case-sensitive on the whole string, so "a.pdf?x=1" is not matched.
                if (url.endsWith(".doc") || url.endsWith(".docx") || url.endsWith(".docx") || url.endsWith(".rar") || url.endsWith(".zip") || url.endsWith(".pdf")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setData(Uri.parse(url));
                    ModulesWebActivity2.this.startActivity(intent);
                    return true;

                }else if (!TextUtils.isEmpty(url) && url.contains("mp.weixin.qq.com")) {
                    // Links to that host go through AppDataProvider.web instead of loading here.
                    AppDataProvider.getInstance().web(url,"");
                    return true;
                }
                // Returning false lets the WebView load every other URL itself.
                return false;
            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {

            }


        });
        // The page loads only after both interceptors are added, so the first navigation already
        // passes through them.
        load();
    }

    protected void load() {
        mWebWrapper.load(url);
    }

    @Override
    public void onResizeHeight(float height) {

    }

    @Override
    public void onBackPressed() {
        // When the wrapper handles back, it returns true and the activity stays open; otherwise
        // the activity's normal back runs.
        if (mWebWrapper != null && mWebWrapper.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // The wrapper is paused before the base class and resumed after it, so the WebView runs
        // only while the activity is active.
        if (mWebWrapper != null) {
            mWebWrapper.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mWebWrapper != null) {
            mWebWrapper.onResume();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the system bars for full-screen viewing, portrait brings back the styled
        // status bar, and other orientations change nothing.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            mImmersionBar.reset().hideBar(BarHide.FLAG_HIDE_BAR).init();
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            mImmersionBar.reset()
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.statusbar)
                    .statusBarDarkFont(GlobalConfig.STATUSBAR_TEXT_DART)
                    .flymeOSStatusBarFontColor(GlobalConfig.STATUSBAR_TEXT_COLOR)
                    .init();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (mWebWrapper != null) {
            // Results go to the wrapper after the base class has handled them.
            mWebWrapper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        if (mWebWrapper != null) {
            // The wrapper is destroyed before the base class tears down the activity.
            mWebWrapper.onDestroy();
        }
        super.onDestroy();
    }
}
