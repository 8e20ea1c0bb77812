/*
 * Fills a NewsImagePresenter's dependencies: the executor it inherits is set through the abstract
 * presenter's injector, then the call that loads images for a photo set comes from its own
 * provider. NewsImagePresenter_Factory runs an injector of this type on each new presenter before
 * returning it, so both fields are set before the presenter is used.
 */
package com.evnedor.android.library.news.ui.image;

import com.evnedor.android.library.news.api.impl.GetImgsByPhotosIdAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsImagePresenter_MembersInjector implements MembersInjector<NewsImagePresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetImgsByPhotosIdAsynCall> mGetImgsByPhotosIdAsynCallProvider;

  public NewsImagePresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetImgsByPhotosIdAsynCall> mGetImgsByPhotosIdAsynCallProvider) {  
    this.executorProvider = executorProvider;  
    this.mGetImgsByPhotosIdAsynCallProvider = mGetImgsByPhotosIdAsynCallProvider;
  }

  public static MembersInjector<NewsImagePresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetImgsByPhotosIdAsynCall> mGetImgsByPhotosIdAsynCallProvider) {  
    return new NewsImagePresenter_MembersInjector(executorProvider, mGetImgsByPhotosIdAsynCallProvider);
  }

  @Override
  public void injectMembers(NewsImagePresenter instance) {  
    // A null instance is rejected before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetImgsByPhotosIdAsynCall = mGetImgsByPhotosIdAsynCallProvider.get();
  }

  /**
   * Static form for this one field, with no null check; a null instance fails on the field write
   * instead of with the message above.
   */
  public static void injectMGetImgsByPhotosIdAsynCall(NewsImagePresenter instance, Provider<GetImgsByPhotosIdAsynCall> mGetImgsByPhotosIdAsynCallProvider) {
    instance.mGetImgsByPhotosIdAsynCall = mGetImgsByPhotosIdAsynCallProvider.get();  
  }
}
