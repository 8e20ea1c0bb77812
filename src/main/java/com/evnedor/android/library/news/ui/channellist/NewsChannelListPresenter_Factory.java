/*
 * Supplies NewsChannelListPresenter instances. get builds a new presenter on every call and runs
 * the members injector on it before returning it, so its executor and NewsChannelListAsynCall
 * fields are already set. create is a static shortcut for the constructor.
 */
package com.evnedor.android.library.news.ui.channellist;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsChannelListPresenter_Factory implements Factory<NewsChannelListPresenter> {
  private final MembersInjector<NewsChannelListPresenter> newsChannelListPresenterMembersInjector;

  public NewsChannelListPresenter_Factory(
      MembersInjector<NewsChannelListPresenter> newsChannelListPresenterMembersInjector) {
    this.newsChannelListPresenterMembersInjector = newsChannelListPresenterMembersInjector;
  }

  @Override
  public NewsChannelListPresenter get() {
    return MembersInjectors.injectMembers(
        newsChannelListPresenterMembersInjector, new NewsChannelListPresenter());
  }

  public static Factory<NewsChannelListPresenter> create(
      MembersInjector<NewsChannelListPresenter> newsChannelListPresenterMembersInjector) {
    return new NewsChannelListPresenter_Factory(newsChannelListPresenterMembersInjector);
  }
}
