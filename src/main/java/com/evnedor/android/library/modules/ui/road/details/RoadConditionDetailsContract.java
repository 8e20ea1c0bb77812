/*
 * Declares the contract between the road-condition details screen and its presenter. Each
 * Presenter request method has a View callback of the same name that receives the outcome, with a
 * success flag as its first argument.
 */
package com.evnedor.android.library.modules.ui.road.details;

import com.evnedor.android.library.modules.model.TrafficCommentModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface RoadConditionDetailsContract {
    interface View extends IView {

        void getTrafficNews(boolean success, String message);

        /**
         * isRefresh tells the view which kind of load this result belongs to. The presenter sets
         * it from the dtop argument on both success and failure.
         */
        void getTrafficComment(boolean success, boolean isRefresh, List<TrafficCommentModel> trafficCommentModels);

        /**
         * The same model that was passed to the presenter comes back, so the view knows which row
         * the result is for.
         */
        void addTrafficZan(boolean success, TrafficCommentModel trafficCommentModels);

        void addTrafficCommit(boolean success);

        void replayTrafficComment(boolean success);
    }

    interface Presenter extends IPresenter<View> {

        void getTrafficNews(String liveid);

        /**
         * top and dtop are sent unchanged as request parameters of the same names.
         */
        void getTrafficComment(String id, String top, String dtop);

        void addTrafficZan(TrafficCommentModel trafficCommentModels);

        void addTrafficCommit(String id, String content);

        void replayTrafficComment(String id, String CommentContent);//回复评论
    }
}
