/*
 * Dagger factory for SubscriptionHomePresenter: get() calls the no-argument constructor and then
 * runs the members injector on the new object, so the injected fields are set before the presenter
 * is returned.
 */
package com.evnedor.android.library.subscription.ui.home;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SubscriptionHomePresenter_Factory implements Factory<SubscriptionHomePresenter> {
  private final MembersInjector<SubscriptionHomePresenter> subscriptionHomePresenterMembersInjector;

  public SubscriptionHomePresenter_Factory(
      MembersInjector<SubscriptionHomePresenter> subscriptionHomePresenterMembersInjector) {
    this.subscriptionHomePresenterMembersInjector = subscriptionHomePresenterMembersInjector;
  }

  @Override
  public SubscriptionHomePresenter get() {
    // This method itself creates a new instance on every call.
    return MembersInjectors.injectMembers(
        subscriptionHomePresenterMembersInjector, new SubscriptionHomePresenter());
  }

  public static Factory<SubscriptionHomePresenter> create(
      MembersInjector<SubscriptionHomePresenter> subscriptionHomePresenterMembersInjector) {
    return new SubscriptionHomePresenter_Factory(subscriptionHomePresenterMembersInjector);
  }
}
