/*
 * Gives a FristShiZhengDetialNewsListFragment its presenter for Dagger. injectMembers checks the
 * target, then assigns a presenter taken from the provider. The static helper makes the same
 * assignment for a caller that passes its own instance and provider.
 */
package com.evnedor.android.library.news.ui.leader.detail.newslist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FristShiZhengDetialNewsListFragment_MembersInjector
    implements MembersInjector<FristShiZhengDetialNewsListFragment> {
  private final Provider<FristShiZhengDetialNewsListPresenter>
      mFristShiZhengDetialNewsListPresenterProvider;

  public FristShiZhengDetialNewsListFragment_MembersInjector(
      Provider<FristShiZhengDetialNewsListPresenter> mFristShiZhengDetialNewsListPresenterProvider) {
    this.mFristShiZhengDetialNewsListPresenterProvider =
        mFristShiZhengDetialNewsListPresenterProvider;
  }

  public static MembersInjector<FristShiZhengDetialNewsListFragment> create(
      Provider<FristShiZhengDetialNewsListPresenter> mFristShiZhengDetialNewsListPresenterProvider) {
    return new FristShiZhengDetialNewsListFragment_MembersInjector(
        mFristShiZhengDetialNewsListPresenterProvider);
  }

  @Override
  public void injectMembers(FristShiZhengDetialNewsListFragment instance) {
    // A null target is rejected with an explicit message before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per injection, and whether two fragments share a presenter depends on
    // the provider passed in.
    instance.mFristShiZhengDetialNewsListPresenter =
        mFristShiZhengDetialNewsListPresenterProvider.get();
  }

  /**
   * This helper has no null check, so a null instance fails with a plain NullPointerException at
   * the field write.
   */
  public static void injectMFristShiZhengDetialNewsListPresenter(
      FristShiZhengDetialNewsListFragment instance,
      Provider<FristShiZhengDetialNewsListPresenter> mFristShiZhengDetialNewsListPresenterProvider) {
    instance.mFristShiZhengDetialNewsListPresenter =
        mFristShiZhengDetialNewsListPresenterProvider.get();
  }
}
