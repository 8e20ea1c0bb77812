/*
 * Dagger member injector that fills a WenDaFragment's mPresenter field from a provider; each
 * injection asks the provider once, so whether fragments share a presenter depends on the
 * provider's scope.
 */
package com.evnedor.android.library.subscription.ui.detial.wenda;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenDaFragment_MembersInjector implements MembersInjector<WenDaFragment> {
  private final Provider<WenDaPresenter> mPresenterProvider;

  public WenDaFragment_MembersInjector(Provider<WenDaPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WenDaFragment> create(Provider<WenDaPresenter> mPresenterProvider) {
    return new WenDaFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WenDaFragment instance) {
    // A null fragment fails at once instead of going on without a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Same single-field assignment as injectMembers, without the null check.
   */
  public static void injectMPresenter(
      WenDaFragment instance, Provider<WenDaPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
