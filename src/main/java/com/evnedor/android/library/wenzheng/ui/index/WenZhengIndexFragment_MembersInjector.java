/*
 * Dagger members injector for WenZhengIndexFragment that sets the fragment's
 * mWenZhengIndexPresenter field from the provider. That field must therefore stay non-private and
 * in this package. Every injection calls the provider's get, so whether fragments share a
 * presenter depends on how the provider is scoped.
 */
package com.evnedor.android.library.wenzheng.ui.index;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenZhengIndexFragment_MembersInjector
    implements MembersInjector<WenZhengIndexFragment> {
  private final Provider<WenZhengIndexPresenter> mWenZhengIndexPresenterProvider;

  public WenZhengIndexFragment_MembersInjector(
      Provider<WenZhengIndexPresenter> mWenZhengIndexPresenterProvider) {
    this.mWenZhengIndexPresenterProvider = mWenZhengIndexPresenterProvider;
  }

  public static MembersInjector<WenZhengIndexFragment> create(
      Provider<WenZhengIndexPresenter> mWenZhengIndexPresenterProvider) {
    return new WenZhengIndexFragment_MembersInjector(mWenZhengIndexPresenterProvider);
  }

  @Override
  public void injectMembers(WenZhengIndexFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWenZhengIndexPresenter = mWenZhengIndexPresenterProvider.get();
  }

  /**
   * Static helper that does the same field assignment for a caller holding its own provider,
   * without the null check.
   */
  public static void injectMWenZhengIndexPresenter(
      WenZhengIndexFragment instance,
      Provider<WenZhengIndexPresenter> mWenZhengIndexPresenterProvider) {
    instance.mWenZhengIndexPresenter = mWenZhengIndexPresenterProvider.get();
  }
}
