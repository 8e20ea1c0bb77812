/*
 * Loads the WenZheng home screen's data (ads, question lists, author lists and news pages) by
 * running an injected async call through excuteNoLoading and forwarding each result to the
 * matching view method. Errors never propagate: the list callbacks receive null and the news
 * callbacks receive false with the exception message, so the view must treat null or false as a
 * failed load. Every request except the two news methods, which send the caller's params as given,
 * adds StID from Resource.API.STID.
 */
package com.evnedor.android.library.wenzheng.ui;

import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.modules.api.impl.GetPoliticsIndexInfoLoadMoreAsynCall;
import com.evnedor.android.library.news.api.impl.LoadGetNewsChildUpListAsynCall;
import com.evnedor.android.library.news.api.impl.RefreshGetNewsChildDownListAsynCall;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.resource.Resource;
import com.evnedor.android.library.wenzheng.api.impl.GetAuthorListAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetTopAuthorListAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengADAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengHomeIndexInfoAsynCall;
import com.evnedor.android.library.wenzheng.db.AuthorModle;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WenZhengPresenter extends AbstractPresenter<WenZhengContract.View> implements WenZhengContract.Presenter {

    @Inject
    public GetPoliticsIndexInfoLoadMoreAsynCall mGetPoliticsIndexInfoLoadMoreAsynCall;
    @Inject
    public GetWenZhengADAsynCall mGetWenZhengADAsynCall;
    @Inject
    public GetWenZhengHomeIndexInfoAsynCall mGetWenZhengHomeIndexInfoAsynCall;
    @Inject
    public GetAuthorListAsynCall mGetAuthorListAsynCall;
    @Inject
    public GetTopAuthorListAsynCall mGetTopAuthorListAsynCall;
    @Inject
    RefreshGetNewsChildDownListAsynCall mRefreshGetNewsChildDownListAsynCall;
    @Inject
    LoadGetNewsChildUpListAsynCall mLoadGetNewsChildUpListAsynCall;

    /**
     * Left empty because the call fields are assigned after construction by member injection, so
     * they are still null while this constructor runs.
     */
    @Inject
    public WenZhengPresenter() {
    }

    @Override
    public void getAdList() {
        // Every value is fixed, so each call asks for the same ad slot; ADFor "8" is the value
        // adNavigation in the navigation helper handles locally.
        AsynParams params = AsynParams
                .create()
                .put("ADType","2")
                .put("ADFor","8")
                .put("IsIndexAD","False")
                .put("sign","1")
                .put("ADPositionID","18")
                .put("Chid","0")
                .put("StID", Resource.API.STID);
        excuteNoLoading(mGetWenZhengADAsynCall, params, new AsynCallback<List<ADModel>>() {

            @Override
            public void onCallResponse(List<ADModel> adModels) {
                view().getAdList(adModels);
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().getAdList(null);
            }
        });
    }

    @Override
    public void getWenZhengList(String Home, String Politicalunit, final String dtop, String top) {
        AsynParams param = AsynParams
                .create("top",top)
                .put("dtop",dtop)
                .put("Home",Home)
                .put("Politicalunit",Politicalunit)
                .put("StID", Resource.API.STID);

        // For example, dtop "0" sends action HomePagexiaLa and delivers to refreshWenZhengList,
        // while "10" or null sends HomePageShangLa and delivers to loadWenZhengList; request and
        // callback use the same test, so they stay in step.
        if ("0".equals(dtop))
            param.put("action","HomePagexiaLa");
        else
            param.put("action","HomePageShangLa");

        excuteNoLoading(mGetWenZhengHomeIndexInfoAsynCall, param, new AsynCallback<List<WenZhengInforModel>>() {

            @Override
            public void onCallResponse(List<WenZhengInforModel>  adModels) {
                if ("0".equals(dtop))
                    view().refreshWenZhengList( adModels);
                else
                    view().loadWenZhengList( adModels);
            }

            @Override
            public void onCallError(Throwable throwable) {
                // Even on failure the view method is chosen by dtop, so a failed refresh and a
                // failed load reach different methods with null.
                if ("0".equals(dtop))
                    view().refreshWenZhengList( null);
                else
                    view().loadWenZhengList( null);
            }
        });
    }

    @Override
    public void getaAuthorList() {
        AsynParams asynParams = AsynParams.create()
                .put("StID", Resource.API.STID);
        excuteNoLoading(mGetAuthorListAsynCall, asynParams, new AsynCallback<List<AuthorModle>>() {
            @Override
            public void onCallResponse(List<AuthorModle> topAuthor) {
                view().getaAuthorList(topAuthor);
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().getaAuthorList(null);
            }
        });
    }

    @Override
    public void getTopAuthorList() {
        // Same request as getaAuthorList plus ParentID "0"; both deliver a List<AuthorModle>, or
        // null on error.
        AsynParams asynParams = AsynParams.create()
                .put("ParentID", "0")
                .put("StID", Resource.API.STID);
        excuteNoLoading(mGetTopAuthorListAsynCall, asynParams, new AsynCallback<List<AuthorModle>>() {
            @Override
            public void onCallResponse(List<AuthorModle> topAuthor) {
                view().getTopAuthorList(topAuthor);
            }

            @Override
            public void onCallError(Throwable throwable) {
                view().getTopAuthorList(null);
            }
        });
    }

    @Override
    public void refreshNews(AsynParams asynParams) {
        // The params arrive fully built by the caller and are sent unchanged, with no StID added
        // here.
        excuteNoLoading(mRefreshGetNewsChildDownListAsynCall, asynParams, new AsynCallback<List<NewsListModel>>() {

            @Override
            public void onCallResponse(List<NewsListModel> newsListModels) {
                view().refreshNews(true, (String) null, newsListModels);
            }

            @Override
            public void onCallError(Throwable ex) {
                // The message may be null, since Throwable.getMessage() returns null when none was
                // set.
                view().refreshNews(false, ex.getMessage(), null);
            }
        });
    }

    @Override
    public void loadNews(AsynParams asynParams) {
        excuteNoLoading(mLoadGetNewsChildUpListAsynCall, asynParams, new AsynCallback<List<NewsListModel>>() {

            @Override
            public void onCallResponse(List<NewsListModel> newsListModels) {
                // Success passes true and a null message, mirroring refreshNews but for the next
                // page.
                view().loadNews(true, (String) null, newsListModels);
            }

            @Override
            public void onCallError(Throwable ex) {
                view().loadNews(false, ex.getMessage(), null);
            }
        });
    }
}
