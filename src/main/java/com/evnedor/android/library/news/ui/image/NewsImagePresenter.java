/*
 * Loads the pictures of one photo set. The id goes out as "ResourceGUID" through the injected
 * async call, with no loading indicator. The list comes back to the view's GetImgsByPhotosId.
 */
package com.evnedor.android.library.news.ui.image;

import com.evnedor.android.library.news.api.impl.GetImgsByPhotosIdAsynCall;
import com.evnedor.android.library.news.model.NewsImageModel;
import java.util.List;
import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.AsynParams;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

/**
 * The pictures of a photo set.
 */
@ActivityScope
public class NewsImagePresenter extends AbstractPresenter<NewsImageContract.View> implements NewsImageContract.Presenter {

    @Inject
    GetImgsByPhotosIdAsynCall mGetImgsByPhotosIdAsynCall;

    @Inject
    public NewsImagePresenter() {
    }

    @Override
    public void GetImgsByPhotosId(String newsId) {
        excuteNoLoading(mGetImgsByPhotosIdAsynCall, AsynParams.create("ResourceGUID", newsId), new AsynCallback<List<NewsImageModel>>() {
            @Override
            public void onCallResponse(List<NewsImageModel> result) {
                view().GetImgsByPhotosId(result);
            }

            @Override
            public void onCallError(Throwable t) {
                // An error reaches the view as a null list, so the view has to treat null as a
                // failed load and not as an empty set.
                view().GetImgsByPhotosId(null);
            }
        });
    }
}
