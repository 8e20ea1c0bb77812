/*
 * Fills WenZhengFragment's mWenZhengPresenter field from a Provider kept since construction.
 * injectMembers reads a value from the provider on each call. The static injectMWenZhengPresenter
 * does the same assignment with a caller-given provider.
 */
package com.evnedor.android.library.wenzheng.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenZhengFragment_MembersInjector implements MembersInjector<WenZhengFragment> {
  private final Provider<WenZhengPresenter> mWenZhengPresenterProvider;

  public WenZhengFragment_MembersInjector(Provider<WenZhengPresenter> mWenZhengPresenterProvider) {
    this.mWenZhengPresenterProvider = mWenZhengPresenterProvider;
  }

  public static MembersInjector<WenZhengFragment> create(
      Provider<WenZhengPresenter> mWenZhengPresenterProvider) {
    return new WenZhengFragment_MembersInjector(mWenZhengPresenterProvider);
  }

  @Override
  public void injectMembers(WenZhengFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWenZhengPresenter = mWenZhengPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this performs no null check on instance.
   */
  public static void injectMWenZhengPresenter(WenZhengFragment instance,
      Provider<WenZhengPresenter> mWenZhengPresenterProvider) {
    instance.mWenZhengPresenter = mWenZhengPresenterProvider.get();
  }
}
