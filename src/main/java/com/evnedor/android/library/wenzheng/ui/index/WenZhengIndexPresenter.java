/*
 * Presenter for the home screen that turns each contract request into one asynchronous call. It
 * builds an AsynParams map, runs the matching injected AsynCall through excuteNoLoading, and
 * forwards the result to the view method of the same name. The error callbacks of the list
 * requests also call the view, passing null, so the view has to handle a missing list. In the
 * paged requests a value of "0" in dtop or orderTimeField sets the isDown flag. For the list
 * section it also picks the request action, and for the hot section it picks which call runs.
 */
package com.evnedor.android.library.wenzheng.ui.index;

import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.api.impl.LoadGetNewsChildUpListAsynCall;
import com.evnedor.android.library.news.api.impl.RefreshGetNewsChildDownListAsynCall;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.wenzheng.api.impl.GetDepartrankAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetDepartrankWenjiAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetIndexmoduleAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetPoliticsAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetTopAuthorListAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengADAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengHomeIndexInfoAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenzhengNoticeAsynCall;
import com.evnedor.android.library.wenzheng.db.AuthorModle;
import com.evnedor.android.library.wenzheng.db.LanmuModel;
import com.evnedor.android.library.wenzheng.db.PaiHangBangModel;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.evnedor.android.library.wenzheng.db.WenjiModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WenZhengIndexPresenter extends AbstractPresenter<WenZhengIndexContract.View>
        implements WenZhengIndexContract.Presenter {


    /**
     * Field injection: the constructor sets nothing, so these calls stay null until the factory
     * runs the members injector right after construction, and no request may run before then.
     */
    @Inject
    public GetWenZhengHomeIndexInfoAsynCall mGetWenZhengHomeIndexInfoAsynCall; //列表
    @Inject
    GetDepartrankAsynCall mGetDepartrankAsynCall; //排行榜
    @Inject
    RefreshGetNewsChildDownListAsynCall mRefreshGetNewsChildDownListAsynCall; //热门
    /**
     * Partner of the refresh call above: getRemenType3 uses this one for every orderTimeField
     * except "0".
     */
    @Inject
    LoadGetNewsChildUpListAsynCall mLoadGetNewsChildUpListAsynCall;
    @Inject
    GetDepartrankWenjiAsynCall mGetDepartrankWenjiAsynCall; //问计
    @Inject
    GetWenzhengNoticeAsynCall mGetWenzhengNoticeAsynCall; //公告
    @Inject
    GetIndexmoduleAsynCall mGetIndexmoduleAsynCall; //栏目
    @Inject
    GetPoliticsAsynCall mGetPoliticsAsynCall; //留言须知
    @Inject
    public GetWenZhengADAsynCall mGetWenZhengADAsynCall;//广告
    @Inject
    public GetTopAuthorListAsynCall mGetTopAuthorListAsynCall;//部门list

    @Inject
    public WenZhengIndexPresenter() {

    }


    @Override
    public void getWenZhengType1List(String Home, String Politicalunit, final String dtop, String top, String politicType, String Classify) {
        // Home and StID are put as fixed values rather than taken from the arguments, and
        // Politicalunit is always sent empty.
        AsynParams param = AsynParams.create("top", top)
                .put("dtop", dtop)
                .put("Home", "1")
                .put("Politicalunit", "")
                .put("StID", Resource.API.STID)
                .put("Classify", Classify)
                .put("politicType", politicType);
        // dtop "0" selects the HomePagexiaLa action and any other value, null included, selects
        // HomePageShangLa. For example, "0" sends HomePagexiaLa and reports isDown true, while
        // "25" sends HomePageShangLa and reports isDown false.
        if ("0".equals(dtop)) {
            param.put("action", "HomePagexiaLa");
        } else {
            param.put("action", "HomePageShangLa");
        }
        // dtop is final so both callbacks can read it, and they repeat the same test so the flag
        // passed back always matches the action chosen above.
        excuteNoLoading(mGetWenZhengHomeIndexInfoAsynCall, param, new AsynCallback<List<WenZhengInforModel>>() {
            @Override
            public void onCallResponse(List<WenZhengInforModel> weiboInfors) {
                if ("0".equals(dtop)) {
                    view().getWenZhengType1List(true, weiboInfors);
                } else {
                    view().getWenZhengType1List(false, weiboInfors);

                }
            }

            @Override
            public void onCallError(Throwable t) {
                if ("0".equals(dtop)) {
                    view().getWenZhengType1List(true, null);
                } else {
                    view().getWenZhengType1List(false, null);

                }
            }
        });
    }

    ;

    @Override
    public void getPaiHangBangType2List(String orderTimeField, String orderNumField) {
        // Both ordering fields are sent exactly as given, with no paging or site id, and nothing
        // is passed back to the view except the list.
        excuteNoLoading(mGetDepartrankAsynCall, AsynParams.create()
                        .put("orderTimeField", orderTimeField)
                        .put("orderNumField", orderNumField)
                , new AsynCallback<List<PaiHangBangModel>>() {
                    @Override
                    public void onCallResponse(List<PaiHangBangModel> weiboInfors) {
                        view().getPaiHangBangType2List(weiboInfors);
                    }

                    @Override
                    public void onCallError(Throwable t) {
                        view().getPaiHangBangType2List(null);
                    }
                });
    }

    ;

    @Override
    public void getRemenType3(final String orderTimeField) {
        // "0" uses the refresh call and sends no dtop. Any other value, null included, takes the
        // load call with orderTimeField sent as dtop. Both branches ask the same chid.
        if ("0".equals(orderTimeField)) {
            // top is sent as the string form of Resource.API.PAGE, and sign is Resource.API.SIGN.
            excuteNoLoading(mRefreshGetNewsChildDownListAsynCall, AsynParams
                    .create()
                    .put("top", "" + Resource.API.PAGE)
                    .put("sign", Resource.API.SIGN)
                    .put("chid", "1357")
            , new AsynCallback<List<NewsListModel>>() {
                @Override
                public void onCallResponse(List<NewsListModel> weiboInfors) {
                    // The refresh branch always reports isDown true and the load branch reports
                    // false, on success and failure alike.
                    view().getRemenType3(true, weiboInfors);
                }

                @Override
                public void onCallError(Throwable t) {
                    view().getRemenType3(true, null);
                }
            });
        } else {
            excuteNoLoading(mLoadGetNewsChildUpListAsynCall, AsynParams
                    .create()
                    .put("top", "" + Resource.API.PAGE)
                    .put("dtop", orderTimeField)
                    .put("sign", Resource.API.SIGN)
                    .put("chid", "1357")
                , new AsynCallback<List<NewsListModel>>() {
                    @Override
                    public void onCallResponse(List<NewsListModel> weiboInfors) {
                        view().getRemenType3(false, weiboInfors);
                    }

                    @Override
                    public void onCallError(Throwable t) {
                        view().getRemenType3(false, null);
                    }
                });
        }

    }

    ;

    /**
     * Unlike getRemenType3, this uses a single call and always sends orderTimeField as dtop, "0"
     * included; only the flag depends on the "0" test. For example, "0" sends dtop "0" and reports
     * true, while "40" sends dtop "40" and reports false.
     */
    @Override
    public void getWenjiType4(final String orderTimeField) {
        excuteNoLoading(mGetDepartrankWenjiAsynCall, AsynParams
                .create()
                .put("dtop", orderTimeField)
                .put("top", "" + Resource.API.PAGE)
                , new AsynCallback<List<WenjiModel>>() {
            @Override
            public void onCallResponse(List<WenjiModel> weiboInfors) {
                if ("0".equals(orderTimeField)) {
                    view().getWenjiType4(true, weiboInfors);
                } else {
                    view().getWenjiType4(false, weiboInfors);
                }
            }

            @Override
            public void onCallError(Throwable t) {
                if ("0".equals(orderTimeField)) {
                    view().getWenjiType4(true, null);
                } else {
                    view().getWenjiType4(false, null);
                }
            }
        });

    }

    ;

    @Override
    public void getNotice() {
        // Sends an empty AsynParams map, so the notice list depends on nothing the caller passes.
        excuteNoLoading(mGetWenzhengNoticeAsynCall, AsynParams.create(), new AsynCallback<List<NewsListModel>>() {
            @Override
            public void onCallResponse(List<NewsListModel> weiboInfors) {
                view().getNotice(weiboInfors);
            }

            @Override
            public void onCallError(Throwable t) {
                view().getNotice(null);
            }
        });

    }

    ;

    @Override
    public void getLanmuData() {
        // Also sends no parameters, and the result list, or null on error, goes straight to the
        // view.
        excuteNoLoading(mGetIndexmoduleAsynCall, AsynParams.create(), new AsynCallback<List<LanmuModel>>() {
            @Override
            public void onCallResponse(List<LanmuModel> weiboInfors) {
                view().getLanmuData(weiboInfors);
            }

            @Override
            public void onCallError(Throwable t) {
                view().getLanmuData(null);
            }
        });

    }

    ;

    @Override
    public void getBumenlist(final int position, final boolean isYiji, String ParentID) {
        // Only ParentID and the site id reach the server, so the same ParentID always asks for the
        // same list.
        AsynParams asynParams = AsynParams.create()
                .put("ParentID", ParentID)
                .put("StID", Resource.API.STID);
        excuteNoLoading(mGetTopAuthorListAsynCall, asynParams, new AsynCallback<List<AuthorModle>>() {
            @Override
            public void onCallResponse(List<AuthorModle> weiboInfors) {
                view().getBumenlist(position, isYiji, weiboInfors);
            }

            @Override
            public void onCallError(Throwable t) {
                view().getBumenlist(position, isYiji, null);
            }
        });
    }

    ;

    @Override
    public void getLiuyanXuzhi() {
        // The result is a single String rather than a list.
        excuteNoLoading(mGetPoliticsAsynCall, AsynParams.create(), new AsynCallback<String>() {
            @Override
            public void onCallResponse(String weiboInfors) {
                view().getLiuyanXuzhi(weiboInfors);
            }

            @Override
            public void onCallError(Throwable t) {
                // Unlike the list requests, failure is reported as an empty string, so the view
                // cannot tell a failed request from empty text.
                view().getLiuyanXuzhi("");
            }
        });
    }

    @Override
    public void getAdList() {
        // Every ad filter here is a fixed string except StID from Resource.API, and the method
        // takes no arguments, so which ads are fetched can only change by editing this map.
        AsynParams params = AsynParams.create()
                .put("ADType", "2")
                .put("ADFor", "8")
                .put("IsIndexAD", "False")
                .put("sign", "1")
                .put("ADPositionID", "18")
                .put("Chid", "0")
                .put("StID", Resource.API.STID);
        excuteNoLoading(mGetWenZhengADAsynCall, params, new AsynCallback<List<ADModel>>() {
            @Override
            public void onCallResponse(List<ADModel> adModels) {
                view().getAdList(adModels);
            }

            @Override
            public void onCallError(Throwable t) {
                view().getAdList(null);

            }
        });
    }
}
