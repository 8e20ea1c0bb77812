/*
 * Builds NewsListMorePresenter objects for Dagger. Each get() constructs a new presenter with its
 * no-argument constructor and runs the stored MembersInjector on it before returning it.
 */
package com.evnedor.android.library.news.ui.list.more;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsListMorePresenter_Factory implements Factory<NewsListMorePresenter> {
  private final MembersInjector<NewsListMorePresenter> newsListMorePresenterMembersInjector;

  public NewsListMorePresenter_Factory(
      MembersInjector<NewsListMorePresenter> newsListMorePresenterMembersInjector) {
    this.newsListMorePresenterMembersInjector = newsListMorePresenterMembersInjector;
  }

  @Override
  public NewsListMorePresenter get() {
    // Injection runs only after construction, so fields filled by the injector are still unset
    // while the presenter's constructor executes.
    return MembersInjectors.injectMembers(
        newsListMorePresenterMembersInjector, new NewsListMorePresenter());
  }

  public static Factory<NewsListMorePresenter> create(
      MembersInjector<NewsListMorePresenter> newsListMorePresenterMembersInjector) {
    return new NewsListMorePresenter_Factory(newsListMorePresenterMembersInjector);
  }
}
