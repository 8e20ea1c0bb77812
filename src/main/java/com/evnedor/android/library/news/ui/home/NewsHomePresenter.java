/*
 * Serves the news home view by running one injected async call per public method through
 * excuteNoLoading. GetNewsChannelList and getAllMultiChannelList forward success or failure to the
 * matching view method. gdyMaiDian sends its request without a callback. getShareUrl writes its
 * result into GlobalConfig.PAPER_URL rather than into the view. Apart from the injected calls, the
 * presenter keeps no state between requests.
 */
package com.evnedor.android.library.news.ui.home;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.news.api.impl.GdyComfirmAsynCall;
import com.evnedor.android.library.news.api.impl.GetAllMultiChannelInfoAsynCall;
import com.evnedor.android.library.news.api.impl.GetNewsChannelListAsynCall;
import com.evnedor.android.library.news.api.impl.GetNewsChildChannelListAsynCall;
import com.evnedor.android.library.news.api.impl.GetShareUrlHeaderAndPaperUrlAsynCall;
import com.evnedor.android.library.news.event.GDYMaiDianEvent;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.android.library.news.model.ParentChannelModel;
import com.evnedor.android.library.resource.GlobalConfig;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * The news home's channels: the top channels (no parent), a parent's child channels, the whole
 * channel tree for the subscription order, plus the analytics confirm and the share/paper urls.
 */
@ActivityScope
public class NewsHomePresenter extends AbstractPresenter<NewsHomeContract.View> implements NewsHomeContract.Presenter {

    /**
     * The injected fields are package-private so NewsHomePresenter_MembersInjector, which is in
     * the same package, can assign them directly.
     */
    @Inject
    GetAllMultiChannelInfoAsynCall mGetAllMultiChannelInfoAsynCall;
    @Inject
    GetNewsChannelListAsynCall mGetNewsChannelListAsynCall;
    @Inject
    GetNewsChildChannelListAsynCall mGetNewsChildChannelListAsynCall;
    @Inject
    GdyComfirmAsynCall mGdyComfirmAsynCall;
    @Inject
    GetShareUrlHeaderAndPaperUrlAsynCall mGetShareUrlHeaderAndPaperUrlAsynCall;

    @Inject
    public NewsHomePresenter() {
    }

    /**
     * The screens pass (action, parentId): with no parent the top channels are loaded, else the
     * children of parentId by action.
     */
    @Override
    public void GetNewsChannelList(String action, String parentId) {
        // One callback serves both branches below, so the view cannot tell top-level results from
        // child results. Success passes a null message, and failure passes a null list with the
        // throwable's message.
        AsynCallback<List<ChannelModel>> callback = new AsynCallback<List<ChannelModel>>() {
            @Override
            public void onCallResponse(List<ChannelModel> list) {
                view().GetNewsChannelList(true, null, list);
            }

            @Override
            public void onCallError(Throwable t) {
                view().GetNewsChannelList(false, t.getMessage(), null);
            }
        };
        // An empty or null parentId loads the top level with parentID "0" and ignores action. For
        // example, ("x", "") goes to the top-level call with parentID "0", while ("x", "12") goes
        // to the child call with parentID "12" and action "x".
        if (TextUtils.isEmpty(parentId)) {
            excuteNoLoading(mGetNewsChannelListAsynCall, AsynParams.create("parentID", "0"), callback);
        } else {
            excuteNoLoading(mGetNewsChildChannelListAsynCall, AsynParams.create("parentID", parentId).put("action", action), callback);
        }
    }

    @Override
    public void getAllMultiChannelList() {
        excuteNoLoading(mGetAllMultiChannelInfoAsynCall, AsynParams.create(), new AsynCallback<List<ParentChannelModel>>() {
            @Override
            public void onCallResponse(List<ParentChannelModel> list) {
                view().getAllMultiChannelList(true, list);
            }

            @Override
            public void onCallError(Throwable t) {
                // The failure reason is dropped; the view only gets false and a null list.
                view().getAllMultiChannelList(false, null);
            }
        });
    }

    @Override
    public void gdyMaiDian(GDYMaiDianEvent event) {
        // Copies seven fields of the event into the parameters under fixed keys, so those key
        // strings must match what the call sends.
        AsynParams params = AsynParams.create("body", event.getBody()).put("method", event.getMethod())
                .put("regionCode", event.getRegionCode()).put("responseText", event.getResponseText())
                .put("time", event.getTime()).put("url", event.getUrl()).put("uniCode", event.getUniCode());
        // With a null callback, neither the result nor an error reaches the presenter or the view.
        excuteNoLoading(mGdyComfirmAsynCall, params, null);
    }

    @Override
    public void getShareUrl() {
        excuteNoLoading(mGetShareUrlHeaderAndPaperUrlAsynCall, AsynParams.create(), new AsynCallback<JSONObject>() {
            @Override
            public void onCallResponse(JSONObject json) {
                // Only a non-empty PaperUrl replaces the global value; a missing or empty one
                // keeps whatever PAPER_URL held before.
                if (!TextUtils.isEmpty(json.getString("PaperUrl"))) {
                    GlobalConfig.PAPER_URL = json.getString("PaperUrl");
                }
            }

            // Errors are ignored, which leaves GlobalConfig.PAPER_URL unchanged.
            @Override
            public void onCallError(Throwable t) {
            }
        });
    }
}
