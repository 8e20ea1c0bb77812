/*
 * Defines the view and presenter pair for the image screen: the presenter takes a news id and
 * answers by handing its view a list of NewsImageModel.
 */
package com.evnedor.android.library.news.ui.image;

import com.evnedor.android.library.news.model.NewsImageModel;
import com.lanvelio.android.base.framework.mvp.presenter.IPresenter;
import com.lanvelio.android.base.framework.mvp.view.IView;

import java.util.List;

public interface NewsImageContract {
    interface View extends IView {
        void GetImgsByPhotosId(List<NewsImageModel> list);
    }

    interface Presenter extends IPresenter<NewsImageContract.View> {
        void GetImgsByPhotosId(String newsId);
    }
}
