/*
 * Supplies a fragment with its presenter by reading one provider and writing the result into the
 * fragment's mTvDianBoPresenter field. It does this either through injectMembers or through the
 * static helper.
 */
package com.evnedor.android.library.video.ui.dianbo.tvdianbo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvDianboFragment_MembersInjector
    implements MembersInjector<TvDianboFragment> {
  private final Provider<TvDianBoPresenter> mTvDianBoPresenterProvider;

  public TvDianboFragment_MembersInjector(
      Provider<TvDianBoPresenter> mTvDianBoPresenterProvider) {
    this.mTvDianBoPresenterProvider = mTvDianBoPresenterProvider;
  }

  public static MembersInjector<TvDianboFragment> create(
      Provider<TvDianBoPresenter> mTvDianBoPresenterProvider) {
    return new TvDianboFragment_MembersInjector(mTvDianBoPresenterProvider);
  }

  @Override
  public void injectMembers(TvDianboFragment instance) {
    // A null fragment raises NullPointerException with a fixed message instead of failing inside
    // the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mTvDianBoPresenter = mTvDianBoPresenterProvider.get();
  }

  public static void injectMTvDianBoPresenter(
      TvDianboFragment instance, Provider<TvDianBoPresenter> mTvDianBoPresenterProvider) {
    // Calls get on every use, so calling this after injectMembers may replace the presenter
    // already set.
    instance.mTvDianBoPresenter = mTvDianBoPresenterProvider.get();
  }
}
