/*
 * Pairs the collected-items screen with its presenter: the presenter takes requests to load items
 * by collect type or delete a list, and reports each outcome through the matching View callback
 * with a success flag.
 */
package com.evnedor.android.library.news.ui.collect;

import com.evnedor.android.library.model.models.Collect;
import com.evnedor.android.library.model.models.NewsCollectModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface MyCollectedContract {
    interface View extends IView {

        /**
         * When isSuccess is false the presenter passes null for the object, so implementations
         * must check the flag first.
         */
        void delete(boolean isSuccess, NewsCollectModel object);

        void GetCollectByUserGUID(boolean isSuccess, String message, List<? extends Collect> objects);
    }

    interface Presenter extends IPresenter<View> {

        void GetCollectByUserGUID(String CollectType);

        void delete(List<NewsCollectModel> list);
    }
}
