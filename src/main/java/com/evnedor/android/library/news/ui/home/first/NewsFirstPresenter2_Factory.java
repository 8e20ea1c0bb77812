/*
 * Dagger factory that builds a NewsFirstPresenter2 with its no-argument constructor and then runs
 * the members injector on it. Every presenter that get() returns has its executor and AsynCall
 * fields already set.
 */
package com.evnedor.android.library.news.ui.home.first;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsFirstPresenter2_Factory implements Factory<NewsFirstPresenter2> {
  private final MembersInjector<NewsFirstPresenter2> newsFirstPresenter2MembersInjector;

  public NewsFirstPresenter2_Factory(
      MembersInjector<NewsFirstPresenter2> newsFirstPresenter2MembersInjector) {
    this.newsFirstPresenter2MembersInjector = newsFirstPresenter2MembersInjector;
  }

  /**
   * Builds a new presenter on every call; any reuse would have to come from a scoped binding
   * around this factory.
   */
  @Override
  public NewsFirstPresenter2 get() {
    // MembersInjectors.injectMembers injects the new object and returns that same object, so
    // construction and injection happen in one expression.
    return MembersInjectors.injectMembers(
        newsFirstPresenter2MembersInjector, new NewsFirstPresenter2());
  }

  public static Factory<NewsFirstPresenter2> create(
      MembersInjector<NewsFirstPresenter2> newsFirstPresenter2MembersInjector) {
    return new NewsFirstPresenter2_Factory(newsFirstPresenter2MembersInjector);
  }
}
