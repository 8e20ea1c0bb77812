/*
 * Creates NewsSubscription2Presenter instances for Dagger. Each get() call builds a new presenter
 * with its empty constructor and immediately runs the members injector, so the executor and
 * GetAllMultiChannelInfoAsynCall fields are filled before the presenter is handed out.
 */
package com.evnedor.android.library.news.ui.home.subscription2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class NewsSubscription2Presenter_Factory
    implements Factory<NewsSubscription2Presenter> {
  private final MembersInjector<NewsSubscription2Presenter>
      newsSubscription2PresenterMembersInjector;

  public NewsSubscription2Presenter_Factory(
      MembersInjector<NewsSubscription2Presenter> newsSubscription2PresenterMembersInjector) {
    this.newsSubscription2PresenterMembersInjector = newsSubscription2PresenterMembersInjector;
  }

  @Override
  public NewsSubscription2Presenter get() {
    // The presenter is constructed before injection because the injector only sets fields on an
    // existing object; the same injected instance is returned.
    return MembersInjectors.injectMembers(
        newsSubscription2PresenterMembersInjector, new NewsSubscription2Presenter());
  }

  public static Factory<NewsSubscription2Presenter> create(
      MembersInjector<NewsSubscription2Presenter> newsSubscription2PresenterMembersInjector) {
    return new NewsSubscription2Presenter_Factory(newsSubscription2PresenterMembersInjector);
  }
}
