/*
 * Sets ShortVideoListFragment's presenter field from a Provider that is held from construction on.
 * The constructor and create build the injector in the same way. Each injectMembers call asks the
 * provider once and assigns the result directly, so the fragment's field must stay accessible from
 * this package. The static injectMShortVideoListPresenter makes the same assignment from a
 * provider the caller passes in, and it skips the null check.
 */
package com.evnedor.android.library.video.ui.shortvideo.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoListFragment_MembersInjector implements MembersInjector<ShortVideoListFragment> {
  private final Provider<ShortVideoListPresenter> mShortVideoListPresenterProvider;

  public ShortVideoListFragment_MembersInjector(
      Provider<ShortVideoListPresenter> mShortVideoListPresenterProvider) {
    this.mShortVideoListPresenterProvider = mShortVideoListPresenterProvider;
  }

  public static MembersInjector<ShortVideoListFragment> create(
      Provider<ShortVideoListPresenter> mShortVideoListPresenterProvider) {
    return new ShortVideoListFragment_MembersInjector(mShortVideoListPresenterProvider);
  }

  @Override
  public void injectMembers(ShortVideoListFragment instance) {
    // A null fragment throws before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mShortVideoListPresenter = mShortVideoListPresenterProvider.get();
  }

  public static void injectMShortVideoListPresenter(ShortVideoListFragment instance,
      Provider<ShortVideoListPresenter> mShortVideoListPresenterProvider) {
    instance.mShortVideoListPresenter = mShortVideoListPresenterProvider.get();
  }
}
