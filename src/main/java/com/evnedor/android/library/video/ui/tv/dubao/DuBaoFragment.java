/*
 * Shows the paper page in a web view, with the standard toolbar hidden and its own share and
 * refresh buttons from fragment_dubao. afterInitView sets the page URL from GlobalConfig before
 * the base web setup runs, wires both buttons, and stops parent views from taking the web view's
 * touch events.
 */
package com.evnedor.android.library.video.ui.tv.dubao;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evnedor.android.library.resource.GlobalConfig;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.umeng.ShareMenu;
import com.lanvelio.android.base.framework.common.umeng.UMengShare;
import com.lanvelio.android.base.framework.ui.control.listener.OnClickListener;
import com.lanvelio.android.base.framework.ui.control.listener.ViewListen;
import com.lanvelio.android.base.framework.ui.control.web.BaseWebFragment;

/**
 * 读报
 */
@Route(path = "/video/tv/dubao")
public class DuBaoFragment extends BaseWebFragment {
    private boolean isScrollX = false;
    private ShareMenu mShareMenu;


    @Override
    protected View contentView() {
        toolbar().setVisibility(View.GONE);
        return View.inflate(getContext(), R.layout.fragment_dubao, null);
    }

    @Override
    protected void afterInitView(View view, @Nullable Bundle savedInstanceState) {
        // The URL is assigned before super.afterInitView so the base class setup already sees it.
        url = GlobalConfig.PAPER_URL;
        super.afterInitView(view, savedInstanceState);
        ViewListen.setClick(findViewById(R.id.btn_share), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                share();
            }
        });
        ViewListen.setClick(findViewById(R.id.btn_refresh), new OnClickListener() {
            @Override
            protected void onSafeClick(View v) {
                // Refresh loads the stored url again through the AgentWebX5 loader. It is skipped
                // when no wrapper exists.
                if (mWebWrapper != null) {
                    mWebWrapper.getAgentWebX5().getLoader().loadUrl(url);
                }
            }
        });

        // Tells the web view's parents not to intercept touch events, so a scrolling parent does
        // not take swipes made inside the page.
        mWebWrapper.getWebView().requestDisallowInterceptTouchEvent(true);
    }

    private void share() {
        // The share title constant is passed for both text arguments, followed by the paper URL
        // and null as the last argument.
        UMengShare.getInstance().shareMenu(getActivity(),
                GlobalConfig.PAPER_SHARE_TITLE,
                GlobalConfig.PAPER_SHARE_TITLE,
                GlobalConfig.PAPER_URL,
                null);
    }

}
