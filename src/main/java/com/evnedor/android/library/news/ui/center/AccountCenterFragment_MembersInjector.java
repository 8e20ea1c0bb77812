/*
 * Assigns AccountCenterFragment's presenter field from a Provider. injectMembers rejects a null
 * fragment with a NullPointerException and then stores provider.get(). The static
 * injectMAccountCenterPresenter does the same assignment without the null check. Each call asks
 * the provider again, so whether several fragments share one presenter depends on how that
 * provider is scoped.
 */
package com.evnedor.android.library.news.ui.center;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountCenterFragment_MembersInjector implements MembersInjector<AccountCenterFragment> {
  private final Provider<AccountCenterPresenter> mAccountCenterPresenterProvider;

  public AccountCenterFragment_MembersInjector(
      Provider<AccountCenterPresenter> mAccountCenterPresenterProvider) {
    this.mAccountCenterPresenterProvider = mAccountCenterPresenterProvider;
  }

  public static MembersInjector<AccountCenterFragment> create(
      Provider<AccountCenterPresenter> mAccountCenterPresenterProvider) {
    return new AccountCenterFragment_MembersInjector(mAccountCenterPresenterProvider);
  }

  @Override
  public void injectMembers(AccountCenterFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAccountCenterPresenter = mAccountCenterPresenterProvider.get();
  }

  public static void injectMAccountCenterPresenter(
      AccountCenterFragment instance,
      Provider<AccountCenterPresenter> mAccountCenterPresenterProvider) {
    instance.mAccountCenterPresenter = mAccountCenterPresenterProvider.get();
  }
}
