/*
 * Sets the presenter field of a LeaderListFragment, named mNewsChannelListPresenter, from a
 * provider of LeaderListPresenter that is stored when the injector is built. injectMembers rejects
 * a null target and then asks the provider for a presenter, so each call gets whatever instance
 * that provider returns.
 */
package com.evnedor.android.library.news.ui.leader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaderListFragment_MembersInjector implements MembersInjector<LeaderListFragment> {
  private final Provider<LeaderListPresenter> mNewsChannelListPresenterProvider;

  public LeaderListFragment_MembersInjector(
      Provider<LeaderListPresenter> mNewsChannelListPresenterProvider) {
    this.mNewsChannelListPresenterProvider = mNewsChannelListPresenterProvider;
  }

  public static MembersInjector<LeaderListFragment> create(
      Provider<LeaderListPresenter> mNewsChannelListPresenterProvider) {
    return new LeaderListFragment_MembersInjector(mNewsChannelListPresenterProvider);
  }

  @Override
  public void injectMembers(LeaderListFragment instance) {
    // A null target fails with NullPointerException before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNewsChannelListPresenter = mNewsChannelListPresenterProvider.get();
  }

  /**
   * Static form for a caller that holds its own provider; it has no null check, so a null instance
   * fails on the field write.
   */
  public static void injectMNewsChannelListPresenter(LeaderListFragment instance, Provider<LeaderListPresenter> mNewsChannelListPresenterProvider) {
    instance.mNewsChannelListPresenter = mNewsChannelListPresenterProvider.get();
  }
}
