/*
 * Sets SmallVideoDetailActivity.mPresenter from a Provider. injectMembers rejects a null activity,
 * while the static injectMPresenter assigns without that check. Each call asks the provider again,
 * so whether two activities share a presenter depends on the provider that is passed in.
 */
package com.evnedor.android.library.smallvideo.ui.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallVideoDetailActivity_MembersInjector implements MembersInjector<SmallVideoDetailActivity> {
  private final Provider<SmallVideoDetailPresenter> mPresenterProvider;

  public SmallVideoDetailActivity_MembersInjector(
      Provider<SmallVideoDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SmallVideoDetailActivity> create(
      Provider<SmallVideoDetailPresenter> mPresenterProvider) {
    return new SmallVideoDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SmallVideoDetailActivity instance) {
    // The check fails at once with a clear message, before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(SmallVideoDetailActivity instance,
      Provider<SmallVideoDetailPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
