/*
 * Assigns NewsChannelListFragment's presenter field from a Provider. injectMembers rejects a null
 * fragment with a NullPointerException and then stores provider.get(). The static
 * injectMNewsChannelListPresenter does the same assignment without the null check. Each call asks
 * the provider again, so whether several fragments share one presenter depends on how that
 * provider is scoped.
 */
package com.evnedor.android.library.news.ui.channellist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsChannelListFragment_MembersInjector
    implements MembersInjector<NewsChannelListFragment> {
  private final Provider<NewsChannelListPresenter> mNewsChannelListPresenterProvider;

  public NewsChannelListFragment_MembersInjector(
      Provider<NewsChannelListPresenter> mNewsChannelListPresenterProvider) {
    this.mNewsChannelListPresenterProvider = mNewsChannelListPresenterProvider;
  }

  public static MembersInjector<NewsChannelListFragment> create(
      Provider<NewsChannelListPresenter> mNewsChannelListPresenterProvider) {
    return new NewsChannelListFragment_MembersInjector(mNewsChannelListPresenterProvider);
  }

  @Override
  public void injectMembers(NewsChannelListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNewsChannelListPresenter = mNewsChannelListPresenterProvider.get();
  }

  public static void injectMNewsChannelListPresenter(
      NewsChannelListFragment instance,
      Provider<NewsChannelListPresenter> mNewsChannelListPresenterProvider) {
    instance.mNewsChannelListPresenter = mNewsChannelListPresenterProvider.get();
  }
}
