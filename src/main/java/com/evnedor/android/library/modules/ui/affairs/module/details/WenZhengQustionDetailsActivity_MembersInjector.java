/*
 * Fills the question details activity's presenter field from a provider, so the activity receives
 * its presenter after it is built rather than through a constructor. A caller makes the injector
 * with create or the constructor, then calls injectMembers for each activity instance. The static
 * helper does the same single assignment for callers that hold only the provider.
 */
package com.evnedor.android.library.modules.ui.affairs.module.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenZhengQustionDetailsActivity_MembersInjector implements MembersInjector<WenZhengQustionDetailsActivity> {
  private final Provider<WenZhengQustionDetailsPresenter> mWenZhengQustionDetailsPresenterProvider;

  public WenZhengQustionDetailsActivity_MembersInjector(
      Provider<WenZhengQustionDetailsPresenter> mWenZhengQustionDetailsPresenterProvider) {
    this.mWenZhengQustionDetailsPresenterProvider = mWenZhengQustionDetailsPresenterProvider;
  }

  public static MembersInjector<WenZhengQustionDetailsActivity> create(
      Provider<WenZhengQustionDetailsPresenter> mWenZhengQustionDetailsPresenterProvider) {
    return new WenZhengQustionDetailsActivity_MembersInjector(mWenZhengQustionDetailsPresenterProvider);
  }

  @Override
  public void injectMembers(WenZhengQustionDetailsActivity instance) {
    // A null activity fails at once with a NullPointerException, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mWenZhengQustionDetailsPresenter = mWenZhengQustionDetailsPresenterProvider.get();
  }

  public static void injectMWenZhengQustionDetailsPresenter(
      WenZhengQustionDetailsActivity instance,
      Provider<WenZhengQustionDetailsPresenter> mWenZhengQustionDetailsPresenterProvider) {
    instance.mWenZhengQustionDetailsPresenter = mWenZhengQustionDetailsPresenterProvider.get();
  }
}
