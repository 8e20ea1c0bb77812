/*
 * Dagger factory that builds a NewsDetailsPresenter1 with its no-argument constructor and then
 * runs the supplied members injector over it, so callers receive a presenter whose fields are
 * already set.
 */
package com.evnedor.android.library.news.ui.details.web1;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsDetailsPresenter1_Factory implements Factory<NewsDetailsPresenter1> {
  private final MembersInjector<NewsDetailsPresenter1> newsDetailsPresenter1MembersInjector;

  public NewsDetailsPresenter1_Factory(
      MembersInjector<NewsDetailsPresenter1> newsDetailsPresenter1MembersInjector) {
    this.newsDetailsPresenter1MembersInjector = newsDetailsPresenter1MembersInjector;
  }

  @Override
  public NewsDetailsPresenter1 get() {
    // Every get() call builds and injects a new presenter; nothing is cached here.
    return MembersInjectors.injectMembers(
        newsDetailsPresenter1MembersInjector, new NewsDetailsPresenter1());
  }

  public static Factory<NewsDetailsPresenter1> create(
      MembersInjector<NewsDetailsPresenter1> newsDetailsPresenter1MembersInjector) {
    return new NewsDetailsPresenter1_Factory(newsDetailsPresenter1MembersInjector);
  }
}
