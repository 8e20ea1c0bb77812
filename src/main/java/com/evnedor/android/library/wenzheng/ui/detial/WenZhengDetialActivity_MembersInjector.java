/*
 * Fills the presenter field of a WenZhengDetialActivity from a Provider. This is done either
 * through an instance made by create() and then injectMembers(), or through the static helper that
 * takes the provider directly.
 */
package com.evnedor.android.library.wenzheng.ui.detial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenZhengDetialActivity_MembersInjector implements MembersInjector<WenZhengDetialActivity> {
  private final Provider<WenZhengDetialPresenter> mWenZhengDetialPresenterProvider;

  public WenZhengDetialActivity_MembersInjector(
      Provider<WenZhengDetialPresenter> mWenZhengDetialPresenterProvider) {
    this.mWenZhengDetialPresenterProvider = mWenZhengDetialPresenterProvider;
  }

  public static MembersInjector<WenZhengDetialActivity> create(
      Provider<WenZhengDetialPresenter> mWenZhengDetialPresenterProvider) {
    return new WenZhengDetialActivity_MembersInjector(mWenZhengDetialPresenterProvider);
  }

  @Override
  public void injectMembers(WenZhengDetialActivity instance) {
    // A null activity is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWenZhengDetialPresenter = mWenZhengDetialPresenterProvider.get();
  }

  /**
   * Static form that needs no injector instance; it calls get() on the given provider each time it
   * runs.
   */
  public static void injectMWenZhengDetialPresenter(WenZhengDetialActivity instance,
      Provider<WenZhengDetialPresenter> mWenZhengDetialPresenterProvider) {
    instance.mWenZhengDetialPresenter = mWenZhengDetialPresenterProvider.get();
  }
}
