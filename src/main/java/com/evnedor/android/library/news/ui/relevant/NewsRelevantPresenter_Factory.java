/*
 * Creates NewsRelevantPresenter objects on demand. Every get() calls the presenter's no-argument
 * constructor, applies the stored MembersInjector and returns the injected result, and create is a
 * static shortcut for the constructor.
 */
package com.evnedor.android.library.news.ui.relevant;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsRelevantPresenter_Factory implements Factory<NewsRelevantPresenter> {
  private final MembersInjector<NewsRelevantPresenter> newsRelevantPresenterMembersInjector;

  public NewsRelevantPresenter_Factory(
      MembersInjector<NewsRelevantPresenter> newsRelevantPresenterMembersInjector) {
    this.newsRelevantPresenterMembersInjector = newsRelevantPresenterMembersInjector;
  }

  @Override
  public NewsRelevantPresenter get() {
    // Fields set by injection are not available while the constructor runs, because the injector
    // is applied only afterward.
    return MembersInjectors.injectMembers(
        newsRelevantPresenterMembersInjector, new NewsRelevantPresenter());
  }

  public static Factory<NewsRelevantPresenter> create(
      MembersInjector<NewsRelevantPresenter> newsRelevantPresenterMembersInjector) {
    return new NewsRelevantPresenter_Factory(newsRelevantPresenterMembersInjector);
  }
}
