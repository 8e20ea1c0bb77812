/*
 * Dagger member injector that assigns the home fragment's presenter field from a provider.
 * injectMembers rejects a null fragment and then asks the provider once. The static
 * injectMSubscriptionHomePresenter makes the same assignment without the null check. Whether
 * fragments share a presenter depends on the provider's scope, not on this class.
 */
package com.evnedor.android.library.subscription.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionHomeFragment_MembersInjector
    implements MembersInjector<SubscriptionHomeFragment> {
  private final Provider<SubscriptionHomePresenter> mSubscriptionHomePresenterProvider;

  public SubscriptionHomeFragment_MembersInjector(
      Provider<SubscriptionHomePresenter> mSubscriptionHomePresenterProvider) {
    this.mSubscriptionHomePresenterProvider = mSubscriptionHomePresenterProvider;
  }

  public static MembersInjector<SubscriptionHomeFragment> create(
      Provider<SubscriptionHomePresenter> mSubscriptionHomePresenterProvider) {
    return new SubscriptionHomeFragment_MembersInjector(mSubscriptionHomePresenterProvider);
  }

  @Override
  public void injectMembers(SubscriptionHomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A direct field write, which is why the fragment's presenter field cannot be private.
    instance.mSubscriptionHomePresenter = mSubscriptionHomePresenterProvider.get();
  }

  public static void injectMSubscriptionHomePresenter(
      SubscriptionHomeFragment instance,
      Provider<SubscriptionHomePresenter> mSubscriptionHomePresenterProvider) {
    instance.mSubscriptionHomePresenter = mSubscriptionHomePresenterProvider.get();
  }
}
