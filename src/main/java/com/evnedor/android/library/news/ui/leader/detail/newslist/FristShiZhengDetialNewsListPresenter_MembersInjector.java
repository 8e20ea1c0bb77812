/*
 * Sets the fields of a FristShiZhengDetialNewsListPresenter. injectMembers first has the
 * AbstractPresenter injector set the executor from executorProvider, then assigns
 * GetLeaderNewsListAsynCall from its own provider. The static helper sets only the API call and
 * leaves the executor to the caller.
 */
package com.evnedor.android.library.news.ui.leader.detail.newslist;

import com.evnedor.android.library.news.api.impl.GetLeaderNewsListAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FristShiZhengDetialNewsListPresenter_MembersInjector
    implements MembersInjector<FristShiZhengDetialNewsListPresenter> {
  /**
   * Provider for the executor field that AbstractPresenter declares; it is passed on to that
   * class's injector instead of being read here.
   */
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetLeaderNewsListAsynCall> mGetLeaderNewsListAsynCallProvider;

  public FristShiZhengDetialNewsListPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetLeaderNewsListAsynCall> mGetLeaderNewsListAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetLeaderNewsListAsynCallProvider = mGetLeaderNewsListAsynCallProvider;
  }

  public static MembersInjector<FristShiZhengDetialNewsListPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetLeaderNewsListAsynCall> mGetLeaderNewsListAsynCallProvider) {
    return new FristShiZhengDetialNewsListPresenter_MembersInjector(
        executorProvider, mGetLeaderNewsListAsynCallProvider);
  }

  @Override
  public void injectMembers(FristShiZhengDetialNewsListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before this class's own field, so the executor is already set
    // when the API call is assigned.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetLeaderNewsListAsynCall = mGetLeaderNewsListAsynCallProvider.get();
  }

  public static void injectMGetLeaderNewsListAsynCall(
      FristShiZhengDetialNewsListPresenter instance,
      Provider<GetLeaderNewsListAsynCall> mGetLeaderNewsListAsynCallProvider) {
    // Unlike injectMembers, this does no null check and touches only the one field.
    instance.mGetLeaderNewsListAsynCall = mGetLeaderNewsListAsynCallProvider.get();
  }
}
