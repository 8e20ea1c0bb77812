package com.garneren.businessoffline.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Process;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garneren.businessoffline.R;
import com.garneren.businessoffline.activity.OfflineWebViewActivity;
import com.garneren.businessoffline.util.PreferenceUtils;
import com.garneren.lib.base.util.NetworkUtils;
import com.garneren.lib.hybrid.PascWebFragment;
import com.garneren.lib.hybrid.webview.PascWebView;
import com.garneren.lib.log.PascLog;
import com.garneren.lib.widget.dialog.OnCloseListener;
import com.garneren.lib.widget.dialog.OnConfirmListener;
import com.garneren.lib.widget.dialog.common.ConfirmDialogFragment;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebSettings;

public class BaseWebViewFragment extends PascWebFragment {
    public static final String TAG = "BaseWebViewFragment";
    /**
     * Set through setWebScrollListener and checked for null on each scroll event, so it can be set
     * before or after the view is created.
     */
    private PascWebView.OnWebScorollListener mWebScrollListener;
    /**
     * Called only after a retry that actually runs; see retryLoad.
     */
    public OnRefreshListener mOnRefreshListener;

    public void setWebScrollListener(PascWebView.OnWebScorollListener webScrollListener) {
        this.mWebScrollListener = webScrollListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }

    @Override
    public void loadUrl(String url) {
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(true);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        /*是否加载缓存*/
        if (NetworkUtils.isNetworkAvailable()) {
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }

        mWebView.getSettings().setSupportZoom(false);

        // The settings are applied before the base load so that they hold for this URL.
        super.loadUrl(url);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mWebView.setOnWebScorollListener(new PascWebView.OnWebScorollListener() {
            @Override
            public void onScrollChanged(int l, int t) {
                if (mWebScrollListener != null) {
                    mWebScrollListener.onScrollChanged(l, t);
                }
            }
        });
    }

    @Override
    protected void showNoNetPage() {
        super.showNoNetPage();
    }

    @Override
    protected void showErrorPage() {
        super.showErrorPage();
    }

    @Override
    public void onReceivedError(int errorCode, String description, String failingUrl) {
        // Connectivity at the time of the error picks the page: online shows the error page,
        // offline shows the no-network page.
        if (NetworkUtils.isNetworkAvailable()) {
            showErrorPage();
        } else {
            showNoNetPage();
        }
    }

    /**
     * Left empty, so errors reported through this overload show neither page.
     */
    @Override
    public void onReceivedError(WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
    }

    @Override
    public void retryLoad() {
        // Without a network the retry does nothing and the current page stays; the refresh
        // listener hears only about retries that ran.
        if (NetworkUtils.isNetworkAvailable()) {
            super.retryLoad();
            if(mOnRefreshListener != null){
                mOnRefreshListener.clickRefresh();
            }
        }
    }

    /**
     * Retries through the base class with no network check and without notifying the refresh
     * listener.
     */
    public void superRetryLoad(){
        super.retryLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onBackPressed() {
        // When history exists, goBack runs only if the current entry index is above 0; otherwise
        // the press does nothing. With no history, the activity handles the press.
        if(mWebView.canGoBack()) {
            WebBackForwardList mWebBackForwardList = mWebView.copyBackForwardList();
            if (mWebBackForwardList.getCurrentIndex() > 0) {
                mWebView.goBack();
            }
        }else{
            mActivity.onBackPressed();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null)
            mWebView.scrollBy(0, 1);
        // Runs on every resume, so the privacy action is set again each time the page comes back
        // to the foreground.
        withdrawPrivacyProtocal();
    }

    private void withdrawPrivacyProtocal() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        // OfflineWebViewActivity puts this id in the arguments; only the privacy page id gets the
        // withdraw action.
        String mPageId = bundle.getString("offlinePageId");
        if (OfflineWebViewActivity.PROTOCAL_PRIVACY.equals(mPageId)) {
            mCommonTitleView.setRightText("撤回").setOnRightClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //弹出重启APP确认框
                    ConfirmDialogFragment commonDialog = new ConfirmDialogFragment.Builder()
                            .setTitle("撤回隐私政策")
                            .setDesc("如您撤回隐私政策，将无法使用示例应用完整功能，确认执行将重启APP")
                            .setConfirmTextColor(getResources().getColor(R.color.positive_text_Color))
                            .setCloseTextColor(getResources().getColor(R.color.cancel_text_Color))
                            .setOnConfirmListener(new OnConfirmListener<ConfirmDialogFragment>() {
                                @Override
                                public void onConfirm(ConfirmDialogFragment commonDialog) {
                                    commonDialog.dismiss();
                                    SharedPreferences readPrivacy = mActivity
                                            .getSharedPreferences("privacy_sp_file_default", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = readPrivacy.edit();
                                    // Marks the privacy policy as withdrawn and sets the
                                    // authorized and permission flags in the privacy preferences
                                    // file to false.
                                    editor.putBoolean(PreferenceUtils.WITHDRAW_PRIVACY_PROTOCAL, true);
                                    editor.putBoolean("authorized_key",false);
                                    editor.putBoolean("permission_key",false);
                                    // commit writes synchronously, so the flags are stored before
                                    // relaunchApp kills the process; apply would write them in the
                                    // background.
                                    editor.commit();
                                    relaunchApp();
                                }
                            }).setOnCloseListener(new OnCloseListener<ConfirmDialogFragment>() {
                                @Override
                                public void onClose(ConfirmDialogFragment commonDialog) {
                                    commonDialog.dismiss();
                                }
                            }).build();
                    // The dialog is built first but shown only while the fragment is attached to
                    // an activity.
                    if(getActivity() == null){
                        return;
                    }
                    commonDialog.show(getActivity().getSupportFragmentManager(),
                            "ConfirmDialogFragment");

                }
            });
            // Tints the back icon and the right text the same blue, only on the privacy page.
            mCommonTitleView.getLeftIv().setColorFilter(getResources().getColor(R.color.blue_27a5f9));
            mCommonTitleView.setRightTextColor(getResources().getColor(R.color.blue_27a5f9));
        }
    }

    /**
     * 重启APP
     */
    private void relaunchApp() {
        // If there is no launch intent for this package, the restart is skipped and the process
        // keeps running.
        Intent intent = mActivity.getPackageManager().getLaunchIntentForPackage(mActivity.getPackageName());
        if (intent == null) {
            return;
        }
        // These flags start the launch activity in a new task and clear the activities of the old
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // The process is killed right after startActivity, so the app comes back in a new process
        // that reads the updated preferences.
        Process.killProcess(Process.myPid());
        System.exit(0);
    }

    public void setRefreshListener(OnRefreshListener onRefreshListener){
        mOnRefreshListener = onRefreshListener;
    }

    public interface OnRefreshListener{
        void clickRefresh();
    }

    public void onHide() {
        PascLog.d(TAG, "BaseWebViewFragment，onHide()");
        if (mWebView != null) {
            // Calls the named JS bridge handler with empty data and no callback; nothing is sent
            // before the web view exists.
            mWebView.callHandler("PASC.web.finishPage", "", null);
        }
    }

    public void onShow() {
        PascLog.d(TAG, "BaseWebViewFragment，onShow()");
        if (mWebView != null) {
            mWebView.callHandler("PASC.web.startPage", "", null);
        }
    }
}
