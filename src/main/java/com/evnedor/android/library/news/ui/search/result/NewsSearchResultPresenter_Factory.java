/*
 * Produces NewsSearchResultPresenter objects for Dagger. get() never reuses an instance: it
 * constructs one with the no-argument constructor and runs the stored members injector over it.
 * The presenter's injected fields are therefore filled before it is returned.
 */
package com.evnedor.android.library.news.ui.search.result;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsSearchResultPresenter_Factory implements Factory<NewsSearchResultPresenter> {
  private final MembersInjector<NewsSearchResultPresenter> newsSearchResultPresenterMembersInjector;

  public NewsSearchResultPresenter_Factory(
      MembersInjector<NewsSearchResultPresenter> newsSearchResultPresenterMembersInjector) {
    this.newsSearchResultPresenterMembersInjector = newsSearchResultPresenterMembersInjector;
  }

  @Override
  public NewsSearchResultPresenter get() {
    // The instance returned by injectMembers is the one just created here.
    return
        MembersInjectors.injectMembers(
            newsSearchResultPresenterMembersInjector, new NewsSearchResultPresenter());
  }

  public static Factory<NewsSearchResultPresenter> create(
      MembersInjector<NewsSearchResultPresenter> newsSearchResultPresenterMembersInjector) {
    return new NewsSearchResultPresenter_Factory(newsSearchResultPresenterMembersInjector);
  }
}
