/*
 * Supplies NewsDetailsPresenter objects. Each is built with its no-argument constructor and run
 * through the stored MembersInjector before it is returned, so callers never receive an uninjected
 * presenter. create() wraps the constructor.
 */
package com.evnedor.android.library.news.ui.details.web;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsDetailsPresenter_Factory implements Factory<NewsDetailsPresenter> {
  private final MembersInjector<NewsDetailsPresenter> newsDetailsPresenterMembersInjector;

  public NewsDetailsPresenter_Factory(
      MembersInjector<NewsDetailsPresenter> newsDetailsPresenterMembersInjector) {
    this.newsDetailsPresenterMembersInjector = newsDetailsPresenterMembersInjector;
  }

  @Override
  public NewsDetailsPresenter get() {
    // Each get() builds a separate presenter; the factory itself holds no instance.
    return MembersInjectors.injectMembers(
        newsDetailsPresenterMembersInjector, new NewsDetailsPresenter());
  }

  public static Factory<NewsDetailsPresenter> create(
      MembersInjector<NewsDetailsPresenter> newsDetailsPresenterMembersInjector) {
    return new NewsDetailsPresenter_Factory(newsDetailsPresenterMembersInjector);
  }
}
