/*
 * Supplies NewsHomePresenter instances. get builds a new presenter with its no-argument
 * constructor on every call, runs the stored members injector on it, and returns the filled
 * presenter. create is a static shorthand for the constructor.
 */
package com.evnedor.android.library.news.ui.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsHomePresenter_Factory implements Factory<NewsHomePresenter> {
  private final MembersInjector<NewsHomePresenter> newsHomePresenterMembersInjector;

  public NewsHomePresenter_Factory(
      MembersInjector<NewsHomePresenter> newsHomePresenterMembersInjector) {
    this.newsHomePresenterMembersInjector = newsHomePresenterMembersInjector;
  }

  @Override
  public NewsHomePresenter get() {
    return MembersInjectors.injectMembers(
        newsHomePresenterMembersInjector, new NewsHomePresenter());
  }

  public static Factory<NewsHomePresenter> create(
      MembersInjector<NewsHomePresenter> newsHomePresenterMembersInjector) {
    return new NewsHomePresenter_Factory(newsHomePresenterMembersInjector);
  }
}
