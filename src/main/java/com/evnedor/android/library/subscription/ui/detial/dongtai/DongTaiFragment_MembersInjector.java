/*
 * Gives a DongTaiFragment its presenter by reading the DongTaiPresenter provider into the
 * fragment's mPresenter field. injectMembers rejects a null fragment first; the static
 * injectMPresenter performs the same write without that check.
 */
package com.evnedor.android.library.subscription.ui.detial.dongtai;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DongTaiFragment_MembersInjector implements MembersInjector<DongTaiFragment> {
  private final Provider<DongTaiPresenter> mPresenterProvider;

  public DongTaiFragment_MembersInjector(Provider<DongTaiPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DongTaiFragment> create(
      Provider<DongTaiPresenter> mPresenterProvider) {
    return new DongTaiFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DongTaiFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider get() per injection, so repeated injection may put in a different presenter
    // object.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(DongTaiFragment instance,
      Provider<DongTaiPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
