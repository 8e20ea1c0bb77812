/*
 * Supplies NewsLaunchPresenter objects to Dagger. Each get call builds a new presenter with its
 * no-argument constructor and runs the stored members injector on it. The returned object
 * therefore already has its injected fields set.
 */
package com.evnedor.android.library.news.ui.launch;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsLaunchPresenter_Factory implements Factory<NewsLaunchPresenter> {
  private final MembersInjector<NewsLaunchPresenter> newsLaunchPresenterMembersInjector;

  public NewsLaunchPresenter_Factory(
      MembersInjector<NewsLaunchPresenter> newsLaunchPresenterMembersInjector) {
    this.newsLaunchPresenterMembersInjector = newsLaunchPresenterMembersInjector;
  }

  @Override
  public NewsLaunchPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new object and returns that same
    // object.
    return MembersInjectors.injectMembers(
        newsLaunchPresenterMembersInjector, new NewsLaunchPresenter());
  }

  public static Factory<NewsLaunchPresenter> create(
      MembersInjector<NewsLaunchPresenter> newsLaunchPresenterMembersInjector) {
    return new NewsLaunchPresenter_Factory(newsLaunchPresenterMembersInjector);
  }
}
