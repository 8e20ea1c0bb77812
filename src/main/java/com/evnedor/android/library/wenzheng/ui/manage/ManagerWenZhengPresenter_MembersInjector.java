/*
 * Completes a constructed ManagerWenZhengPresenter by setting its executor and its two call fields
 * from three providers given at construction. create and the constructor take the providers in the
 * same order, executor, list call, accept call, so callers must pass them in that order. Each
 * injectMembers call asks every provider for a value again, so whether instances are shared
 * depends on how each provider is scoped.
 */
package com.evnedor.android.library.wenzheng.ui.manage;

import com.evnedor.android.library.wenzheng.api.impl.GetManageWenZhengListAsynCall;
import com.evnedor.android.library.wenzheng.api.impl.GetWenZhengAcceptAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerWenZhengPresenter_MembersInjector
    implements MembersInjector<ManagerWenZhengPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetManageWenZhengListAsynCall>
      mGetManageWenZhengListAsynCallProvider;

  private final Provider<GetWenZhengAcceptAsynCall> mGetWenZhengAcceptAsynCallProvider;

  public ManagerWenZhengPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetManageWenZhengListAsynCall> mGetManageWenZhengListAsynCallProvider,
      Provider<GetWenZhengAcceptAsynCall> mGetWenZhengAcceptAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetManageWenZhengListAsynCallProvider = mGetManageWenZhengListAsynCallProvider;
    this.mGetWenZhengAcceptAsynCallProvider = mGetWenZhengAcceptAsynCallProvider;
  }

  public static MembersInjector<ManagerWenZhengPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetManageWenZhengListAsynCall> mGetManageWenZhengListAsynCallProvider,
      Provider<GetWenZhengAcceptAsynCall> mGetWenZhengAcceptAsynCallProvider) {
    return new ManagerWenZhengPresenter_MembersInjector(
        executorProvider,
        mGetManageWenZhengListAsynCallProvider,
        mGetWenZhengAcceptAsynCallProvider);
  }

  @Override
  public void injectMembers(ManagerWenZhengPresenter instance) {
    // A null target is rejected first, so no provider is consulted when there is nothing to
    // inject.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor inherited from AbstractPresenter is set first, through
    // AbstractPresenter_MembersInjector. The two call fields are then assigned directly, which
    // requires them to be visible to this package.
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    instance.mGetManageWenZhengListAsynCall = mGetManageWenZhengListAsynCallProvider.get();
    instance.mGetWenZhengAcceptAsynCall = mGetWenZhengAcceptAsynCallProvider.get();
  }
}
