/*
 * Presenter for NewsListNoADContract with no behavior beyond AbstractPresenter. The injectable
 * no-argument constructor lets Dagger build it under ActivityScope.
 */
package com.evnedor.android.library.news.ui.list;

import com.lanvelio.android.base.framework.dagger.ActivityScope;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter;

import javax.inject.Inject;

@ActivityScope
public class NewsListNoADPresenter extends AbstractPresenter<NewsListNoADContract.View> implements NewsListNoADContract.Presenter {

    @Inject
    public NewsListNoADPresenter(){
    }
}
