/*
 * Supplies a WenZhengDeptFragment with its presenter by writing the mWenZhengDeptPresenter field
 * from the provider held here. The provider's get is called on each injection, so whether
 * instances are shared depends on that provider.
 */
package com.evnedor.android.library.modules.ui.affairs.module.dept;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenZhengDeptFragment_MembersInjector implements MembersInjector<WenZhengDeptFragment> {
  private final Provider<WenZhengDeptPresenter> mWenZhengDeptPresenterProvider;

  public WenZhengDeptFragment_MembersInjector(Provider<WenZhengDeptPresenter> mWenZhengDeptPresenterProvider) {
    this.mWenZhengDeptPresenterProvider = mWenZhengDeptPresenterProvider;
  }

  public static MembersInjector<WenZhengDeptFragment> create(Provider<WenZhengDeptPresenter> mWenZhengDeptPresenterProvider) {
    return new WenZhengDeptFragment_MembersInjector(mWenZhengDeptPresenterProvider);
  }

  @Override
  public void injectMembers(WenZhengDeptFragment instance) {
    // A null fragment fails at once with a clear message instead of a NullPointerException at the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWenZhengDeptPresenter = mWenZhengDeptPresenterProvider.get();
  }

  /**
   * Sets only the presenter field, taking the provider as an argument instead of using one held by
   * an instance.
   */
  public static void injectMWenZhengDeptPresenter(WenZhengDeptFragment instance,
      Provider<WenZhengDeptPresenter> mWenZhengDeptPresenterProvider) {
    instance.mWenZhengDeptPresenter = mWenZhengDeptPresenterProvider.get();
  }
}
