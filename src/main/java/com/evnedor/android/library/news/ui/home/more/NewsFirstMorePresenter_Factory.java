/*
 * Builds NewsFirstMorePresenter objects for Dagger. Each get() call constructs a fresh presenter
 * with its no-argument constructor, then passes it through the members injector, so its executor
 * and async-call fields are set before any caller receives it.
 */
package com.evnedor.android.library.news.ui.home.more;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsFirstMorePresenter_Factory implements Factory<NewsFirstMorePresenter> {
  private final MembersInjector<NewsFirstMorePresenter> newsFirstMorePresenterMembersInjector;

  public NewsFirstMorePresenter_Factory(
      MembersInjector<NewsFirstMorePresenter> newsFirstMorePresenterMembersInjector) {
    this.newsFirstMorePresenterMembersInjector = newsFirstMorePresenterMembersInjector;
  }

  @Override
  public NewsFirstMorePresenter get() {
    // Construction has to come first because the injector writes fields on an existing object; the
    // injected instance itself is what gets returned.
    return MembersInjectors.injectMembers(
        newsFirstMorePresenterMembersInjector, new NewsFirstMorePresenter());
  }

  public static Factory<NewsFirstMorePresenter> create(
      MembersInjector<NewsFirstMorePresenter> newsFirstMorePresenterMembersInjector) {
    return new NewsFirstMorePresenter_Factory(newsFirstMorePresenterMembersInjector);
  }
}
