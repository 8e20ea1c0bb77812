/*
 * Hands out NewsSearchPresenter objects to Dagger. Each get() builds a new presenter with the
 * no-argument constructor. It then passes that presenter through the stored members injector, so
 * the injected fields are set before anyone receives it.
 */
package com.evnedor.android.library.news.ui.search;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsSearchPresenter_Factory implements Factory<NewsSearchPresenter> {
  private final MembersInjector<NewsSearchPresenter> newsSearchPresenterMembersInjector;

  public NewsSearchPresenter_Factory(
      MembersInjector<NewsSearchPresenter> newsSearchPresenterMembersInjector) {
    this.newsSearchPresenterMembersInjector = newsSearchPresenterMembersInjector;
  }

  @Override
  public NewsSearchPresenter get() {
    // MembersInjectors.injectMembers returns the same object it was given, after injecting it.
    return
        MembersInjectors.injectMembers(
            newsSearchPresenterMembersInjector, new NewsSearchPresenter());
  }

  public static Factory<NewsSearchPresenter> create(
      MembersInjector<NewsSearchPresenter> newsSearchPresenterMembersInjector) {
    return new NewsSearchPresenter_Factory(newsSearchPresenterMembersInjector);
  }
}
