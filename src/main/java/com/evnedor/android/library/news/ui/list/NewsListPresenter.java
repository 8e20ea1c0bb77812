/*
 * Drives a channel's news list screen by running async calls and handing each result to the view.
 * refresh and load both fetch a list and then pass it through compare, a second call over the
 * fetched items. deliver then sends the result to the view's refresh or load, according to a flag
 * carried along. Ad fetching, ad statistics, read status and votes are independent single calls.
 * The injected call fields are package-private so NewsListPresenter_MembersInjector, in the same
 * package, can assign them, and they must be set before any method here runs.
 */
package com.evnedor.android.library.news.ui.list;

import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.api.impl.AddVoteAndResMTMAsynCall;
import com.evnedor.android.library.news.api.impl.GetCompareDataAsynCall;
import com.evnedor.android.library.news.api.impl.GetListAdAsynCall;
import com.evnedor.android.library.news.api.impl.InsertADStatisticsAsynCall;
import com.evnedor.android.library.news.api.impl.LoadGetNewsChildUpListAsynCall;
import com.evnedor.android.library.news.api.impl.RefreshGetNewsChildDownListAsynCall;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.resource.Resource;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.call.impl.UpdateModelStatusAsynCall;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * A channel's news list: its ads, the newest items (refresh), the next page (load), read marks and
 * votes. Loaded items get their read marks from the local status rows before they reach the view.
 */
@ActivityScope
public class NewsListPresenter extends AbstractPresenter<NewsListContract.View> implements NewsListContract.Presenter {

    @Inject
    GetCompareDataAsynCall mGetCompareDataAsynCall;
    @Inject
    GetListAdAsynCall mGetListAdAsynCall;
    @Inject
    InsertADStatisticsAsynCall mInsertADStatisticsAsynCall;
    @Inject
    RefreshGetNewsChildDownListAsynCall mRefreshGetNewsChildDownListAsynCall;
    @Inject
    LoadGetNewsChildUpListAsynCall mLoadGetNewsChildUpListAsynCall;
    @Inject
    UpdateModelStatusAsynCall mUpdateModelStatusAsynCall;
    @Inject
    AddVoteAndResMTMAsynCall mAddVoteAndResMTMAsynCall;

    @Inject
    public NewsListPresenter() {
    }

    @Override
    public void getListAd(String chid) {
        // The ad type, placement and index flag are fixed strings; only the channel id varies. An
        // error reaches the view as false plus the throwable's message, with a null list.
        AsynParams params = AsynParams.create("Chid", chid).put("ADType", "1").put("ADFor", "4").put("IsIndexAD", "False");
        excuteNoLoading(mGetListAdAsynCall, params, new AsynCallback<List<ADModel>>() {
            @Override
            public void onCallResponse(List<ADModel> list) {
                view().getListAd(true, null, list);
            }

            @Override
            public void onCallError(Throwable t) {
                view().getListAd(false, t.getMessage(), null);
            }
        });
    }

    @Override
    public void refresh(String chid, String top) {
        // top and chid come from the caller; sign is the shared API constant. A failure here skips
        // compare and goes straight to the view's refresh.
        AsynParams params = AsynParams.create("top", top).put("sign", Resource.API.SIGN).put("chid", chid);
        excuteNoLoading(mRefreshGetNewsChildDownListAsynCall, params, new AsynCallback<List<NewsListModel>>() {
            @Override
            public void onCallResponse(List<NewsListModel> list) {
                compare(true, list);
            }

            @Override
            public void onCallError(Throwable t) {
                view().refresh(false, t.getMessage(), null);
            }
        });
    }

    @Override
    public void load(String chid, String top, String dtop) {
        // Same request shape as refresh with dtop added, sent to the load call. Success and error
        // routing mirror refresh, with the flag false.
        AsynParams params = AsynParams.create("top", top).put("dtop", dtop).put("sign", Resource.API.SIGN).put("chid", chid);
        excuteNoLoading(mLoadGetNewsChildUpListAsynCall, params, new AsynCallback<List<NewsListModel>>() {
            @Override
            public void onCallResponse(List<NewsListModel> list) {
                compare(false, list);
            }

            @Override
            public void onCallError(Throwable t) {
                view().load(false, t.getMessage(), null);
            }
        });
    }

    /**
     * The flag is captured so the second asynchronous step still knows whether to answer the
     * view's refresh or load. If the compare call fails, the fetched list is delivered unchanged
     * and still reported as a success, so a compare error never hides the news.
     */
    private void compare(final boolean refresh, final List<NewsListModel> list) {
        excuteNoLoading(mGetCompareDataAsynCall, AsynParams.create("list", list), new AsynCallback<List<NewsListModel>>() {
            @Override
            public void onCallResponse(List<NewsListModel> marked) {
                deliver(refresh, marked);
            }

            @Override
            public void onCallError(Throwable t) {
                deliver(refresh, list);
            }
        });
    }

    private void deliver(boolean refresh, List<NewsListModel> list) {
        if (refresh) {
            view().refresh(true, null, list);
        } else {
            view().load(true, null, list);
        }
    }

    @Override
    public void insertADStatistics(String adId) {
        // No callback is passed, so nothing reaches the view whatever the outcome.
        excuteNoLoading(mInsertADStatisticsAsynCall, AsynParams.create("ADID", adId), null);
    }

    @Override
    public void updateReadStatus(NewsListModel model) {
        // The in-memory flag is set before the async write, so the row can show as read even if
        // storing fails. This method does not redraw the view itself.
        model.setIsRead(true);
        // The key joins channel id and resource GUID with a dash, e.g. channel 12 and GUID ab give
        // 12-ab.
        excuteNoLoading(mUpdateModelStatusAsynCall,
                AsynParams.create("key", model.getChID() + "-" + model.getResourceGUID()).put("status", 1), null);
    }

    @Override
    public void addVoteAndResMTM(final NewsListModel model, final int position) {
        excuteNoLoading(mAddVoteAndResMTMAsynCall, AsynParams.create("ResourceGUID", model.getResourceGUID()), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean success) {
                // Only a true result calls back to the view, with the same model and position the
                // caller passed. False and errors are dropped without notice.
                if (success) {
                    view().addVoteAndResMTM(model, position);
                }
            }

            @Override
            public void onCallError(Throwable t) {
            }
        });
    }
}
