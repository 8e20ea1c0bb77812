/*
 * Carries out the photo-set screen's requests, each through its own injected async call keyed by
 * the news or comment id. Each outcome goes to the view's matching method, except the share count,
 * which has no callback. Boolean requests share Result, which turns a failure into a false answer,
 * so the view gets one callback path for both. Liked and collected state is not fetched here; it
 * is read from BaseNewsPresenter.isStatusOn under keys built from the news id. Comments are paged
 * by top, the page size, and dtop, the offset.
 */
package com.evnedor.android.library.news.ui.image2;

import com.evnedor.android.library.news.api.impl.AddGoodPointAsynCall;
import com.evnedor.android.library.news.api.impl.AddNewsGoodPointAsynCall;
import com.evnedor.android.library.news.api.impl.AddShareNumAsynCall;
import com.evnedor.android.library.news.api.impl.AddSubGoodPointAsynCall;
import com.evnedor.android.library.news.api.impl.DelUserCollectAsynCall;
import com.evnedor.android.library.news.api.impl.GetImgsByPhotosIdAsynCall;
import com.evnedor.android.library.news.api.impl.GetNewsCommentListAsynCall;
import com.evnedor.android.library.news.api.impl.InsertContentAsynCall;
import com.evnedor.android.library.news.api.impl.InsertUserCollectAsynCall;
import com.evnedor.android.library.news.model.NewsCommentModel;
import com.evnedor.android.library.news.model.NewsImageModel;
import com.evnedor.android.library.news.ui.details.base.BaseNewsPresenter;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import java.util.List;

import javax.inject.Inject;

/**
 * A photo set with the article actions: comments, likes, collect and share count.
 */
@ActivityScope
public class NewsImagePresenter2 extends AbstractPresenter<NewsImageContract2.View> implements NewsImageContract2.Presenter {

    @Inject
    GetImgsByPhotosIdAsynCall mGetImgsByPhotosIdAsynCall;
    @Inject
    InsertContentAsynCall mInsertContentAsynCall;
    @Inject
    InsertUserCollectAsynCall mInsertUserCollectAsynCall;
    @Inject
    DelUserCollectAsynCall mDelUserCollectAsynCall;
    @Inject
    AddNewsGoodPointAsynCall mAddNewsGoodPointAsynCall;
    @Inject
    AddGoodPointAsynCall mAddGoodPointAsynCall;
    @Inject
    AddSubGoodPointAsynCall mAddSubGoodPointAsynCall;
    @Inject
    GetNewsCommentListAsynCall mGetNewsCommentListAsynCall;
    @Inject
    AddShareNumAsynCall mAddShareNumAsynCall;

    @Inject
    public NewsImagePresenter2() {
    }

    /**
     * Subclasses only supply onCallResponse. An error arrives there as false, so the view cannot
     * tell a false reply from a failed call.
     */
    private abstract static class Result implements AsynCallback<Boolean> {
        @Override
        public void onCallError(Throwable t) {
            onCallResponse(false);
        }
    }

    @Override
    public void GetImgsByPhotosId(String newsId) {
        // Unlike the other calls here, this one shows the loading indicator. An error gives the
        // view null.
        excuteWithLoading(mGetImgsByPhotosIdAsynCall, AsynParams.create("ResourceGUID", newsId), new AsynCallback<List<NewsImageModel>>() {
            @Override
            public void onCallResponse(List<NewsImageModel> list) {
                view().GetImgsByPhotosId(list);
            }

            @Override
            public void onCallError(Throwable t) {
                view().GetImgsByPhotosId(null);
            }
        });
    }

    @Override
    public void addNewsCollect(String newsId, String userId) {
        excuteNoLoading(mInsertUserCollectAsynCall, AsynParams.create("ResourceGUID", newsId), new Result() {
            @Override
            public void onCallResponse(Boolean success) {
                view().addNewsCollect(success);
            }
        });
    }

    @Override
    public void deleteNewsCollect(String newsId) {
        excuteNoLoading(mDelUserCollectAsynCall, AsynParams.create("ResourceGUID", newsId), new Result() {
            @Override
            public void onCallResponse(Boolean success) {
                view().deleteNewsCollect(success);
            }
        });
    }

    @Override
    public boolean isNewsCollected(String newsId) {
        // The key is "news_collect_" plus the id, e.g. "news_collect_42" for id 42. The lookup
        // only matches a status stored under that exact key.
        return BaseNewsPresenter.isStatusOn("news_collect_" + newsId);
    }

    @Override
    public void addNewsComment(String comment, String newsId) {
        // A top-level comment is sent as a reply whose parent id is "0".
        addReplyComment(comment, "0", newsId);
    }

    @Override
    public void getNewsCommentList(String newsId, String userId, String page, String pageSize) {
        // The offset is page times page size: page "2" with size "10" sends top "10" and dtop
        // "20". Both strings must be integers, or parseInt throws NumberFormatException before any
        // request goes out.
        AsynParams params = AsynParams.create("ResourceGUID", newsId).put("top", pageSize)
                .put("dtop", String.valueOf(Integer.parseInt(page) * Integer.parseInt(pageSize)));
        // Kept final so the callback can compare the reply length with the requested size.
        final int size = Integer.parseInt(pageSize);
        excuteNoLoading(mGetNewsCommentListAsynCall, params, new AsynCallback<List<NewsCommentModel>>() {
            @Override
            public void onCallResponse(List<NewsCommentModel> list) {
                // Fewer items than asked means this was the last page. A full page, say 10 of 10,
                // reports not loaded all even if nothing follows.
                view().getNewsCommentList(true, list.size() < size, list);
            }

            @Override
            public void onCallError(Throwable t) {
                // On failure the list is null and isLoadedAll is false.
                view().getNewsCommentList(false, false, null);
            }
        });
    }

    @Override
    public void addReplyComment(String comment, String replyId, String newsId) {
        AsynParams params = AsynParams.create("ResourceGUID", newsId).put("ParentID", replyId).put("CommentContent", comment);
        excuteWithLoading(mInsertContentAsynCall, params, new Result() {
            @Override
            public void onCallResponse(Boolean success) {
                view().addNewsComment(success);
            }
        });
    }

    @Override
    public void addCommentZan(final NewsCommentModel newsCommentModel, final NewsCommentModel oldNewsCommentModel) {
        // A like counts as a reply like only when an old comment is given and is a different
        // object. Passing null, or the same object twice, picks the plain comment like call. The
        // model's ID goes out as "ID".
        boolean isReply = oldNewsCommentModel != null && oldNewsCommentModel != newsCommentModel;
        excuteNoLoading(isReply ? mAddSubGoodPointAsynCall : mAddGoodPointAsynCall, AsynParams.create("ID", newsCommentModel.getID()), new Result() {
            @Override
            public void onCallResponse(Boolean success) {
                view().addCommentZan(success, newsCommentModel, oldNewsCommentModel);
            }
        });
    }

    @Override
    public void addShareNum(String contentId) {
        // No callback is passed, so nothing here reports the result of the share count call.
        excuteNoLoading(mAddShareNumAsynCall, AsynParams.create("ResourceGUID", contentId), null);
    }

    @Override
    public void addNewsZan(String contentId) {
        excuteNoLoading(mAddNewsGoodPointAsynCall, AsynParams.create("ResourceGUID", contentId), new Result() {
            @Override
            public void onCallResponse(Boolean success) {
                view().addNewsZan(success);
            }
        });
    }

    @Override
    public boolean isNewsZaned(String newsId) {
        // Same lookup as isNewsCollected, with the "news_zan_" prefix.
        return BaseNewsPresenter.isStatusOn("news_zan_" + newsId);
    }
}
