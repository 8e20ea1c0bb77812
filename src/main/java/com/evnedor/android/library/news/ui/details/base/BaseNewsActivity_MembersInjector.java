/*
 * Assigns a BaseNewsPresenter taken from its provider to a BaseNewsActivity, either through the
 * MembersInjector method or through a static helper that is given the provider. The presenter is
 * fetched at the moment of injection, so the provider's scoping decides whether activities share
 * one.
 */
package com.evnedor.android.library.news.ui.details.base;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class BaseNewsActivity_MembersInjector implements MembersInjector<BaseNewsActivity> {
  private final Provider<BaseNewsPresenter> mBaseNewsPresenterProvider;

  public BaseNewsActivity_MembersInjector(
      Provider<BaseNewsPresenter> mBaseNewsPresenterProvider) {
    this.mBaseNewsPresenterProvider = mBaseNewsPresenterProvider;
  }

  public static MembersInjector<BaseNewsActivity> create(
      Provider<BaseNewsPresenter> mBaseNewsPresenterProvider) {
    return new BaseNewsActivity_MembersInjector(mBaseNewsPresenterProvider);
  }

  @Override
  public void injectMembers(BaseNewsActivity instance) {
    // Fails fast on a null activity with a descriptive message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBaseNewsPresenter = mBaseNewsPresenterProvider.get();
  }

  /**
   * Performs the same assignment as injectMembers but without the null check.
   */
  public static void injectMBaseNewsPresenter(BaseNewsActivity instance,
      Provider<BaseNewsPresenter> mBaseNewsPresenterProvider) {
    instance.mBaseNewsPresenter = mBaseNewsPresenterProvider.get();
  }
}
