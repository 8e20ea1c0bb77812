/*
 * Sets the injected fields of a NewsLaunchPresenter from two providers. One supplies the
 * AsynCallExecutor that the base presenter holds; the other supplies the GetOpenPicByStIDAsynCall
 * used for the launch-picture request. injectMembers sets the executor first, through
 * AbstractPresenter's injector, and then sets the subclass field. A factory that holds this
 * injector applies it to each new presenter.
 */
package com.evnedor.android.library.news.ui.launch;

import com.evnedor.android.library.news.api.impl.GetOpenPicByStIDAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsLaunchPresenter_MembersInjector implements MembersInjector<NewsLaunchPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetOpenPicByStIDAsynCall> mGetOpenPicByStIDAsynCallProvider;

  public NewsLaunchPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetOpenPicByStIDAsynCall> mGetOpenPicByStIDAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetOpenPicByStIDAsynCallProvider = mGetOpenPicByStIDAsynCallProvider;
  }

  public static MembersInjector<NewsLaunchPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetOpenPicByStIDAsynCall> mGetOpenPicByStIDAsynCallProvider) {
    return new NewsLaunchPresenter_MembersInjector(executorProvider, mGetOpenPicByStIDAsynCallProvider);
  }

  @Override
  public void injectMembers(NewsLaunchPresenter instance) {
    // A null target fails here, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor field belongs to the base class, so it is set through AbstractPresenter's
    // static helper. This injector writes only the subclass field directly.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetOpenPicByStIDAsynCall = mGetOpenPicByStIDAsynCallProvider.get();
  }

  /**
   * Static single-field form: it sets only the call field and leaves the executor as it was.
   */
  public static void injectMGetOpenPicByStIDAsynCall(NewsLaunchPresenter instance, Provider<GetOpenPicByStIDAsynCall> mGetOpenPicByStIDAsynCallProvider) {
    instance.mGetOpenPicByStIDAsynCall = mGetOpenPicByStIDAsynCallProvider.get();
  }
}
