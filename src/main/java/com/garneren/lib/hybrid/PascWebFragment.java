/*
 * Builds the page from its arguments: it registers the global and per-config behaviours on the web
 * view, sets the title bar's visibility and text, then loads the strategy's URL if there is one.
 * The WebViewClient keeps a per-load error flag that onPageStarted clears and main-frame errors
 * set. onPageFinished therefore reveals the page and posts the finish event only when no such
 * error came in between. Error and no-network pages hide the web view, and a tap on them reloads.
 * Back goes through web history before finishing the activity.
 */
package com.garneren.lib.hybrid;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.garneren.lib.base.event.BaseEvent;
import com.garneren.lib.base.util.NetworkUtils;
import com.garneren.lib.hybrid.behavior.BehaviorHandler;
import com.garneren.lib.hybrid.nativeability.WebStrategy;
import com.garneren.lib.hybrid.webview.PascWebView;
import com.garneren.lib.userbase.base.view.CommonTitleView;
import com.pingan.smt.R;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

/**
 * One web page with the bridge: title bar, progress, the web view and an error page that retries
 * on a tap. Arguments: "extra_strategy" ({@link WebStrategy}) and the config id of
 * {@link PascHybrid}. Posts BaseEvent "webViewFinish" or "webViewError" when the page is done.
 */
public class PascWebFragment extends Fragment {
    public PascWebView mWebView;
    protected FragmentActivity mActivity;
    protected CommonTitleView mCommonTitleView;
    protected WebStrategy mStrategy;
    private ProgressBar mProgressBar;
    private TextView mErrorView;
    /**
     * True once the current load has had a main-frame error; reset when each page starts.
     */
    private boolean mError;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mActivity = getActivity();
        View view = inflater.inflate(R.layout.hybrid_fragment_web, container, false);
        mCommonTitleView = (CommonTitleView) view.findViewById(R.id.hybrid_title_view);
        mProgressBar = (ProgressBar) view.findViewById(R.id.hybrid_progress);
        mErrorView = (TextView) view.findViewById(R.id.hybrid_error);
        mWebView = (PascWebView) view.findViewById(R.id.hybrid_web_view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments become an empty bundle, so the strategy falls back to a default and
        // the config id reads as 0, which gives only the global behaviours.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        mStrategy = (WebStrategy) args.getSerializable(PascHybrid.EXTRA_STRATEGY);
        if (mStrategy == null) {
            mStrategy = new WebStrategy();
        }
        for (Map.Entry<String, BehaviorHandler> e : PascHybrid.getInstance()
                .behaviorsFor(args.getInt(PascHybrid.EXTRA_CONFIG_ID)).entrySet()) {
            mWebView.registerHandler(e.getKey(), e.getValue());
        }
        // toolBarVisibility 1 hides the title bar; any other value shows it.
        mCommonTitleView.setVisibility(mStrategy.toolBarVisibility == 1 ? View.GONE : View.VISIBLE);
        mCommonTitleView.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        final TextView titleText = mCommonTitleView.titleTv;
        titleText.setText(mStrategy.title);
        mErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryLoad();
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                mError = false;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                // The bridge is injected after every finished load, before the error check, so
                // failed loads get it too.
                mWebView.injectBridge();
                if (!mError) {
                    mErrorView.setVisibility(View.GONE);
                    mWebView.setVisibility(View.VISIBLE);
                    EventBus.getDefault().post(new BaseEvent("webViewFinish"));
                }
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                // Only main-frame failures, or ones with no request, switch to the error page;
                // failed sub-resources leave the page as it is.
                if (request == null || request.isForMainFrame()) {
                    mError = true;
                    PascWebFragment.this.onReceivedError(error.getErrorCode(),
                            String.valueOf(error.getDescription()),
                            request == null ? null : String.valueOf(request.getUrl()));
                    EventBus.getDefault().post(new BaseEvent("webViewError"));
                }
                // The request-level hook runs for every error, main frame or not; it is empty
                // here, so an overriding subclass also sees sub-resource errors.
                PascWebFragment.this.onReceivedError(request, error);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                mProgressBar.setProgress(progress);
                // The bar hides once progress reaches 100, or at any progress when the strategy
                // sets isHideProgressBar to 1.
                mProgressBar.setVisibility(progress >= 100 || mStrategy.isHideProgressBar == 1
                        ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                // The page's own title is used only when the strategy gave none.
                if (TextUtils.isEmpty(mStrategy.title)) {
                    titleText.setText(title);
                }
            }
        });
        if (!TextUtils.isEmpty(mStrategy.url)) {
            loadUrl(mStrategy.url);
        }
    }

    public void loadUrl(String url) {
        // Without network the no-network page is shown, but the load is still attempted. The error
        // that load reports then keeps an error page up.
        if (!NetworkUtils.isNetworkAvailable()) {
            showNoNetPage();
        }
        mWebView.loadUrl(url);
    }

    protected void showNoNetPage() {
        mErrorView.setText(R.string.hybrid_no_network);
        mErrorView.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.INVISIBLE);
    }

    protected void showErrorPage() {
        mErrorView.setText(R.string.hybrid_load_error);
        mErrorView.setVisibility(View.VISIBLE);
        mWebView.setVisibility(View.INVISIBLE);
    }

    public void onReceivedError(int errorCode, String description, String failingUrl) {
        // Picks the page by current connectivity, so a failure while offline shows the no-network
        // text rather than the generic load error.
        if (NetworkUtils.isNetworkAvailable()) {
            showErrorPage();
        } else {
            showNoNetPage();
        }
    }

    public void onReceivedError(WebResourceRequest request, WebResourceError error) {
    }

    public void retryLoad() {
        // Shows the web view again before reloading; if the reload fails, onReceivedError brings
        // the error page back.
        mErrorView.setVisibility(View.GONE);
        mWebView.setVisibility(View.VISIBLE);
        mWebView.reload();
    }

    public void onBackPressed() {
        // Goes back in web history first; the activity finishes only when there is no history
        // left.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else if (mActivity != null) {
            mActivity.finish();
        }
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            // Destroys the web view along with the fragment's view so it does not outlive it.
            mWebView.destroy();
        }
        super.onDestroyView();
    }
}
