/*
 * Presenter for the subscription home screen that loads three lists (followed units, popular
 * recommendations, latest releases) and sends follow, unfollow and report requests. Every request
 * runs through the base class executor with an AsynCallback whose success and error branches call
 * the same view method, so the view gets one answer per request. List requests build a new call
 * object each time, while follow, unfollow and report reuse the injected call fields. Follow and
 * unfollow first require a logged-in account.
 */
package com.evnedor.android.library.subscription.ui.home;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.subscription.SubscriptionUtil;
import com.evnedor.android.library.subscription.api.impl.GetAddGzAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetCancelGzAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetLatestListAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetPopularListAsynCall;
import com.evnedor.android.library.subscription.api.impl.GetYiGzListAsynCall;
import com.evnedor.android.library.subscription.api.impl.ReportAsynCall;
import com.evnedor.android.library.subscription.db.LatestReleaseModel;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SubscriptionHomePresenter extends AbstractPresenter<SubscriptionHomeContract.View> implements SubscriptionHomeContract.Presenter {

    /**
     * The three injected call fields are set by the members injector after the empty constructor
     * runs, so they are still null inside the constructor.
     */
    @Inject
    GetCancelGzAsynCall mGetCancelGzAsynCall;

    @Inject
    GetAddGzAsynCall mGetAddGzAsynCall;

    @Inject
    protected ReportAsynCall mReportAsynCall;


    @Inject
    public SubscriptionHomePresenter() {
    }

    @Override
    public void getYiGzList() //已关注
    {
        // top is fixed at "20" and dtop at "0" here, whereas getLatestList takes dtop from its
        // caller.
        String top = "20";
        String dtop = "0";
        String UserGUID = AccountHelper.getInstance().getUserId();
        String StID = Resource.API.STID;

        excuteNoLoading(new GetYiGzListAsynCall(), AsynParams.create().put("top", top).put("dtop", dtop).put("UserGUID", UserGUID).put("StID", StID), new AsynCallback<List<ResUnitListBean>>() {
            @Override
            public void onCallResponse(List<ResUnitListBean> data) {

                // The list is stored before the placeholder entry is appended; on a null response
                // null is stored.
                SubscriptionUtil.setGzList(data);
                // A placeholder entry carrying only the fixed name is added at the end, so the
                // view always gets a non-null list whose last item is that placeholder; for
                // example three followed units give four entries, and a null response gives one.
                ResUnitListBean guanzhuModel = new ResUnitListBean();
                guanzhuModel.setResUnitName("关注更多");
                if (data == null) {
                    data = new ArrayList<>();
                    data.add(guanzhuModel);
                } else {
                    data.add(guanzhuModel);
                }


                view().getYiGzList(data);

            }

            @Override
            public void onCallError(Throwable t) {
                // On error SubscriptionUtil is left unchanged and the view still gets a one-item
                // list holding just the placeholder.
                List<ResUnitListBean> data = new ArrayList<>();

                ResUnitListBean guanzhuModel = new ResUnitListBean();
                guanzhuModel.setResUnitName("关注更多");
                data.add(guanzhuModel);
                view().getYiGzList(data);
            }
        });
    }

    @Override
    public void getPopularList() //热门推荐
    {
        String StID = Resource.API.STID;
        excuteNoLoading(new GetPopularListAsynCall(), AsynParams.create().put("StID", StID), new AsynCallback<List<ResUnitListBean>>() {
            @Override
            public void onCallResponse(List<ResUnitListBean> data) {
                view().getPopularList(data);
            }

            @Override
            public void onCallError(Throwable t) {
                // Unlike getYiGzList, a failure reaches the view as a null list, so the view must
                // handle null.
                view().getPopularList(null);
            }
        });
    }

    @Override
    public void getLatestList(final boolean isRefresh,String dtop) //最新发布
    {
        String top = "20";
        String UserGUID = AccountHelper.getInstance().getUserId();
        String StID = Resource.API.STID;

        // isRefresh is not sent; it is only echoed back in both branches so the view knows which
        // kind of load a result belongs to.
        excuteNoLoading(new GetLatestListAsynCall(), AsynParams.create().put("top", top).put("dtop", dtop).put("UserGUID", UserGUID).put("StID", StID), new AsynCallback<List<LatestReleaseModel>>() {
            @Override
            public void onCallResponse(List<LatestReleaseModel> data) {
                view().getLatestList(isRefresh,data);
            }

            @Override
            public void onCallError(Throwable t) {
                view().getLatestList(isRefresh,null);
            }
        });
    }

    @Override
    public void cancel(String ID, final int guanzhuModel) //取消关注
    {
        // Without a login the method starts the login flow and returns; no request is sent and the
        // view gets no callback.
        if (!AccountHelper.getInstance().isLogin()) {
            AccountHelper.accountLogin();
            return;
        }
        String UserGUID = AccountHelper.getInstance().getUserId();


        // The int argument is not sent; it is handed back unchanged with the result so the view
        // knows which item the answer is for. Errors report false.
        excuteNoLoading(mGetCancelGzAsynCall, AsynParams.create().put("ID", ID).put("UserGUID", UserGUID), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {

                view().cancel(data,guanzhuModel);

            }

            @Override
            public void onCallError(Throwable t) {
                view().cancel(false,guanzhuModel);
            }
        });
    }

    @Override
    public void add(String ID, final int guanzhuModel) //关注
    {
        // Same login gate and pass-through of the int as cancel, using the add call instead.
        if (!AccountHelper.getInstance().isLogin()) {
            AccountHelper.accountLogin();
            return;
        }
        String UserGUID = AccountHelper.getInstance().getUserId();

        excuteNoLoading(mGetAddGzAsynCall, AsynParams.create().put("ID", ID).put("UserGUID", UserGUID), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {

                view().add(data,guanzhuModel);
            }

            @Override
            public void onCallError(Throwable t) {
                view().add(false,guanzhuModel);
            }
        });
    }

    @Override
    public void report(String ModuleType, String AccusationType, String ObjectID, String IsNoName, String AccusationContent) {
        // ObjectID is sent as "0"; the given ObjectID goes out as ResourceGUID
        AsynParams params = AsynParams.create("ModuleType", ModuleType).put("AccusationType", AccusationType).put("ObjectID", "0").put("ResourceGUID", ObjectID).put("IsNoName", IsNoName).put("AccusationContent", AccusationContent);
        // Unlike the other requests, this one runs with a loading indicator and has no login
        // check; errors reach the view as false.
        excuteWithLoading(mReportAsynCall, params, new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean data) {
                view().report(data);

            }

            @Override
            public void onCallError(Throwable t) {
                view().report(false);
            }
        });

    }
}
