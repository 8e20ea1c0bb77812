/*
 * Fills the injectable fields of a HomeTab1Presenter from two providers: the async call executor
 * used by the base presenter and the channel-list async call. injectMembers sets the base class's
 * executor first and then the presenter's own field, so both are ready before any request is made.
 * The static helper sets only the channel-list call.
 */
package com.evnedor.android.library.news.ui.home.tab;

import com.evnedor.android.library.news.api.impl.GetNewsChildChannelListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTab1Presenter_MembersInjector implements MembersInjector<HomeTab1Presenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetNewsChildChannelListAsynCall> mGetNewsChildChannelListAsynCallProvider;

  public HomeTab1Presenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetNewsChildChannelListAsynCall> mGetNewsChildChannelListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetNewsChildChannelListAsynCallProvider = mGetNewsChildChannelListAsynCallProvider;
  }

  public static MembersInjector<HomeTab1Presenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetNewsChildChannelListAsynCall> mGetNewsChildChannelListAsynCallProvider) {
    return new HomeTab1Presenter_MembersInjector(
        executorProvider, mGetNewsChildChannelListAsynCallProvider);
  }

  @Override
  public void injectMembers(HomeTab1Presenter instance) {
    // A null target is rejected with a NullPointerException before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // The provider is asked on every injection, so whether presenters share one call instance
    // depends on that provider's scope.
    instance.mGetNewsChildChannelListAsynCall = mGetNewsChildChannelListAsynCallProvider.get();
  }

  public static void injectMGetNewsChildChannelListAsynCall(
      HomeTab1Presenter instance,
      Provider<GetNewsChildChannelListAsynCall> mGetNewsChildChannelListAsynCallProvider) {
    instance.mGetNewsChildChannelListAsynCall = mGetNewsChildChannelListAsynCallProvider.get();
  }
}
