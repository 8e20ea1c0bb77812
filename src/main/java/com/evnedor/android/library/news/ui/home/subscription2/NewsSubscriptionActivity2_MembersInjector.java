/*
 * Supplies a NewsSubscriptionActivity2 with its NewsSubscription2Presenter through Dagger. The
 * activity is created elsewhere and handed in. injectMembers and the static helper each take one
 * presenter from the provider and assign it to the activity's field. Whether that presenter is
 * shared depends on the provider's scope.
 */
package com.evnedor.android.library.news.ui.home.subscription2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsSubscriptionActivity2_MembersInjector
    implements MembersInjector<NewsSubscriptionActivity2> {
  private final Provider<NewsSubscription2Presenter> mNewsSubscription2PresenterProvider;

  public NewsSubscriptionActivity2_MembersInjector(
      Provider<NewsSubscription2Presenter> mNewsSubscription2PresenterProvider) {
    this.mNewsSubscription2PresenterProvider = mNewsSubscription2PresenterProvider;
  }

  public static MembersInjector<NewsSubscriptionActivity2> create(
      Provider<NewsSubscription2Presenter> mNewsSubscription2PresenterProvider) {
    return new NewsSubscriptionActivity2_MembersInjector(mNewsSubscription2PresenterProvider);
  }

  @Override
  public void injectMembers(NewsSubscriptionActivity2 instance) {
    // The null check runs first, so a null activity fails with a clear message before any
    // presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mNewsSubscription2Presenter = mNewsSubscription2PresenterProvider.get();
  }

  /**
   * Does the same field assignment as injectMembers but without the null check.
   */
  public static void injectMNewsSubscription2Presenter(
      NewsSubscriptionActivity2 instance,
      Provider<NewsSubscription2Presenter> mNewsSubscription2PresenterProvider) {
    instance.mNewsSubscription2Presenter = mNewsSubscription2PresenterProvider.get();
  }
}
