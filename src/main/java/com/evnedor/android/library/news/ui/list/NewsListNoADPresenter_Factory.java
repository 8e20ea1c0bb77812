/*
 * Creates NewsListNoADPresenter objects for Dagger. Each get() constructs a new presenter and runs
 * the members injector over it before returning it.
 */
package com.evnedor.android.library.news.ui.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsListNoADPresenter_Factory
    implements Factory<NewsListNoADPresenter> {
  private final MembersInjector<NewsListNoADPresenter> newsListNoADPresenterMembersInjector;

  public NewsListNoADPresenter_Factory(
      MembersInjector<NewsListNoADPresenter> newsListNoADPresenterMembersInjector) {
    this.newsListNoADPresenterMembersInjector = newsListNoADPresenterMembersInjector;
  }

  @Override
  public NewsListNoADPresenter get() {
    // The injector sets only the executor inherited from AbstractPresenter, since this presenter
    // has no injected field of its own.
    return MembersInjectors.injectMembers(
        newsListNoADPresenterMembersInjector, new NewsListNoADPresenter());
  }

  public static Factory<NewsListNoADPresenter> create(
      MembersInjector<NewsListNoADPresenter> newsListNoADPresenterMembersInjector) {
    return new NewsListNoADPresenter_Factory(newsListNoADPresenterMembersInjector);
  }
}
