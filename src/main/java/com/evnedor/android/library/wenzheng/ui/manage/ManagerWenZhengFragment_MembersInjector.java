/*
 * Sets the presenter field of a ManagerWenZhengFragment from a Provider, taking a new get() result
 * on every injectMembers call. The field is written directly, so it must stay visible to this
 * package. A null fragment triggers a NullPointerException before the provider is asked.
 */
package com.evnedor.android.library.wenzheng.ui.manage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerWenZhengFragment_MembersInjector
    implements MembersInjector<ManagerWenZhengFragment> {
  private final Provider<ManagerWenZhengPresenter> mManagerWenZhengPresenterProvider;

  public ManagerWenZhengFragment_MembersInjector(
      Provider<ManagerWenZhengPresenter> mManagerWenZhengPresenterProvider) {
    this.mManagerWenZhengPresenterProvider = mManagerWenZhengPresenterProvider;
  }

  public static MembersInjector<ManagerWenZhengFragment> create(
      Provider<ManagerWenZhengPresenter> mManagerWenZhengPresenterProvider) {
    return new ManagerWenZhengFragment_MembersInjector(mManagerWenZhengPresenterProvider);
  }

  @Override
  public void injectMembers(ManagerWenZhengFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mManagerWenZhengPresenter = mManagerWenZhengPresenterProvider.get();
  }
}
