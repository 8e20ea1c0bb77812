/*
 * Completes a DongTaiPresenter after construction using two providers, one for the base
 * presenter's executor injection and one for the news-by-resource-unit call. injectMembers sets
 * the executor first, then the call field; getList relies on that call being set. The static
 * injectMGetNewsByResUnitIDAsynCall sets only the call field.
 */
package com.evnedor.android.library.subscription.ui.detial.dongtai;

import com.evnedor.android.library.subscription.api.impl.GetNewsByResUnitIDAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DongTaiPresenter_MembersInjector implements MembersInjector<DongTaiPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetNewsByResUnitIDAsynCall> mGetNewsByResUnitIDAsynCallProvider;

  public DongTaiPresenter_MembersInjector(Provider<AsynCallExecutor> executorProvider,
      Provider<GetNewsByResUnitIDAsynCall> mGetNewsByResUnitIDAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetNewsByResUnitIDAsynCallProvider = mGetNewsByResUnitIDAsynCallProvider;
  }

  public static MembersInjector<DongTaiPresenter> create(Provider<AsynCallExecutor> executorProvider,
      Provider<GetNewsByResUnitIDAsynCall> mGetNewsByResUnitIDAsynCallProvider) {
    return new DongTaiPresenter_MembersInjector(executorProvider, mGetNewsByResUnitIDAsynCallProvider);
  }

  @Override
  public void injectMembers(DongTaiPresenter instance) {
    // A null instance fails fast with a clear message instead of failing later at a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetNewsByResUnitIDAsynCall = mGetNewsByResUnitIDAsynCallProvider.get();
  }

  public static void injectMGetNewsByResUnitIDAsynCall(DongTaiPresenter instance,
      Provider<GetNewsByResUnitIDAsynCall> mGetNewsByResUnitIDAsynCallProvider) {
    // No null check here; each call asks the provider again.
    instance.mGetNewsByResUnitIDAsynCall = mGetNewsByResUnitIDAsynCallProvider.get();
  }
}
