/*
 * Fills a WenZhengLeaderFragment's presenter field from a Provider through Dagger's
 * MembersInjector interface.
 */
package com.evnedor.android.library.modules.ui.affairs.module.leader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenZhengLeaderFragment_MembersInjector implements MembersInjector<WenZhengLeaderFragment> {
  /**
   * Asked on each injection, so every injectMembers call gets whatever the provider returns at
   * that moment.
   */
  private final Provider<WenZhengLeaderPresenter> mWenZhengLeaderPresenterProvider;

  public WenZhengLeaderFragment_MembersInjector(
      Provider<WenZhengLeaderPresenter> mWenZhengLeaderPresenterProvider) {
    this.mWenZhengLeaderPresenterProvider = mWenZhengLeaderPresenterProvider;
  }

  public static MembersInjector<WenZhengLeaderFragment> create(
      Provider<WenZhengLeaderPresenter> mWenZhengLeaderPresenterProvider) {
    return new WenZhengLeaderFragment_MembersInjector(mWenZhengLeaderPresenterProvider);
  }

  @Override
  public void injectMembers(WenZhengLeaderFragment instance) {
    // A null target fails here with a clear message rather than later at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWenZhengLeaderPresenter = mWenZhengLeaderPresenterProvider.get();
  }

  /**
   * Static form of the same field write, with no null check on instance.
   */
  public static void injectMWenZhengLeaderPresenter(WenZhengLeaderFragment instance,
      Provider<WenZhengLeaderPresenter> mWenZhengLeaderPresenterProvider) {
    instance.mWenZhengLeaderPresenter = mWenZhengLeaderPresenterProvider.get();
  }
}
