/*
 * Injects a NewsSubscription2Presenter's inherited AsynCallExecutor and its
 * GetAllMultiChannelInfoAsynCall from two providers given at construction. The presenter factory
 * calls injectMembers on each new presenter. The executor goes in first through
 * AbstractPresenter's injector, then the subclass field. getAllMultiChannelList uses both, so a
 * presenter not passed through here has neither set.
 */
package com.evnedor.android.library.news.ui.home.subscription2;

import com.evnedor.android.library.news.api.impl.GetAllMultiChannelInfoAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsSubscription2Presenter_MembersInjector
    implements MembersInjector<NewsSubscription2Presenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetAllMultiChannelInfoAsynCall> mGetAllMultiChannelInfoAsynCallProvider;

  public NewsSubscription2Presenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetAllMultiChannelInfoAsynCall> mGetAllMultiChannelInfoAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetAllMultiChannelInfoAsynCallProvider = mGetAllMultiChannelInfoAsynCallProvider;
  }

  public static MembersInjector<NewsSubscription2Presenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetAllMultiChannelInfoAsynCall> mGetAllMultiChannelInfoAsynCallProvider) {
    return new NewsSubscription2Presenter_MembersInjector(
        executorProvider, mGetAllMultiChannelInfoAsynCallProvider);
  }

  @Override
  public void injectMembers(NewsSubscription2Presenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reuses the base class's injector for the executor field, keeping that logic in one place for
    // every presenter subclass.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetAllMultiChannelInfoAsynCall = mGetAllMultiChannelInfoAsynCallProvider.get();
  }

  /**
   * Sets only the async-call field. The inherited executor isn't set here, unlike in
   * injectMembers.
   */
  public static void injectMGetAllMultiChannelInfoAsynCall(
      NewsSubscription2Presenter instance,
      Provider<GetAllMultiChannelInfoAsynCall> mGetAllMultiChannelInfoAsynCallProvider) {
    instance.mGetAllMultiChannelInfoAsynCall = mGetAllMultiChannelInfoAsynCallProvider.get();
  }
}
