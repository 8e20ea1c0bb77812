/*
 * Fills AccountCenterPresenter's injected fields from two Providers. injectMembers throws a
 * NullPointerException for a null presenter. It then sets the executor declared on
 * AbstractPresenter through AbstractPresenter_MembersInjector, and assigns mGetUserInfoAsynCall
 * after that. The static injectMGetUserInfoAsynCall sets only the call field and skips the null
 * check.
 */
package com.evnedor.android.library.news.ui.center;

import com.evnedor.android.library.news.api.impl.GetUserInfoAsynCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.AbstractPresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountCenterPresenter_MembersInjector
    implements MembersInjector<AccountCenterPresenter> {
  private final Provider<AsynCallExecutor> executorProvider;

  private final Provider<GetUserInfoAsynCall> mGetUserInfoAsynCallProvider;

  public AccountCenterPresenter_MembersInjector(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetUserInfoAsynCall> mGetUserInfoAsynCallProvider) {
    this.executorProvider = executorProvider;
    this.mGetUserInfoAsynCallProvider = mGetUserInfoAsynCallProvider;
  }

  public static MembersInjector<AccountCenterPresenter> create(
      Provider<AsynCallExecutor> executorProvider,
      Provider<GetUserInfoAsynCall> mGetUserInfoAsynCallProvider) {
    return new AccountCenterPresenter_MembersInjector(executorProvider, mGetUserInfoAsynCallProvider);
  }

  @Override
  public void injectMembers(AccountCenterPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    AbstractPresenter_MembersInjector.injectExecutor(instance, executorProvider);
    // Each injection asks the provider again, so whether presenters share one call object depends
    // on how that provider is scoped.
    instance.mGetUserInfoAsynCall = mGetUserInfoAsynCallProvider.get();
  }

  public static void injectMGetUserInfoAsynCall(
      AccountCenterPresenter instance, Provider<GetUserInfoAsynCall> mGetUserInfoAsynCallProvider) {
    instance.mGetUserInfoAsynCall = mGetUserInfoAsynCallProvider.get();
  }
}
