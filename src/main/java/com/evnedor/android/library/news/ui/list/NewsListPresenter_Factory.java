/*
 * Supplies NewsListPresenter objects for Dagger. Each get() constructs a new presenter and passes
 * it through the members injector given to the constructor or to create.
 */
package com.evnedor.android.library.news.ui.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsListPresenter_Factory implements Factory<NewsListPresenter> {
  private final MembersInjector<NewsListPresenter> newsListPresenterMembersInjector;

  public NewsListPresenter_Factory(
      MembersInjector<NewsListPresenter> newsListPresenterMembersInjector) {
    this.newsListPresenterMembersInjector = newsListPresenterMembersInjector;
  }

  @Override
  public NewsListPresenter get() {
    // The presenter is built before injection runs, so its constructor cannot use any injected
    // field.
    return MembersInjectors.injectMembers(
        newsListPresenterMembersInjector, new NewsListPresenter());
  }

  public static Factory<NewsListPresenter> create(
      MembersInjector<NewsListPresenter> newsListPresenterMembersInjector) {
    return new NewsListPresenter_Factory(newsListPresenterMembersInjector);
  }
}
