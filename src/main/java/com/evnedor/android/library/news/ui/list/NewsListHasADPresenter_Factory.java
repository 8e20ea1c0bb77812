/*
 * Creates NewsListHasADPresenter objects for Dagger by building a new one and running the members
 * injector over it before returning it.
 */
package com.evnedor.android.library.news.ui.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsListHasADPresenter_Factory
    implements Factory<NewsListHasADPresenter> {
  private final MembersInjector<NewsListHasADPresenter> newsListHasADPresenterMembersInjector;

  public NewsListHasADPresenter_Factory(
      MembersInjector<NewsListHasADPresenter> newsListHasADPresenterMembersInjector) {
    this.newsListHasADPresenterMembersInjector = newsListHasADPresenterMembersInjector;
  }

  @Override
  public NewsListHasADPresenter get() {
    // The injector used here sets only the executor inherited from AbstractPresenter, as the
    // presenter declares no injected field of its own.
    return MembersInjectors.injectMembers(
        newsListHasADPresenterMembersInjector, new NewsListHasADPresenter());
  }

  public static Factory<NewsListHasADPresenter> create(
      MembersInjector<NewsListHasADPresenter> newsListHasADPresenterMembersInjector) {
    return new NewsListHasADPresenter_Factory(newsListHasADPresenterMembersInjector);
  }
}
