/*
 * Supplies AccountCenterPresenter instances. get builds a new presenter on every call and runs the
 * members injector on it before returning it, so its executor and GetUserInfoAsynCall fields are
 * already set. create is a static shortcut for the constructor.
 */
package com.evnedor.android.library.news.ui.center;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AccountCenterPresenter_Factory implements Factory<AccountCenterPresenter> {
  private final MembersInjector<AccountCenterPresenter> accountCenterPresenterMembersInjector;

  public AccountCenterPresenter_Factory(
      MembersInjector<AccountCenterPresenter> accountCenterPresenterMembersInjector) {
    this.accountCenterPresenterMembersInjector = accountCenterPresenterMembersInjector;
  }

  @Override
  public AccountCenterPresenter get() {
    return MembersInjectors.injectMembers(
        accountCenterPresenterMembersInjector, new AccountCenterPresenter());
  }

  public static Factory<AccountCenterPresenter> create(
      MembersInjector<AccountCenterPresenter> accountCenterPresenterMembersInjector) {
    return new AccountCenterPresenter_Factory(accountCenterPresenterMembersInjector);
  }
}
