/*
 * Sets the activity's presenter field from a provider, which is the only member this activity has
 * injected. create wraps a provider in an injector, injectMembers rejects null and then assigns
 * the field, and the static helper assigns the field without the null check.
 */
package com.evnedor.android.library.modules.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitiesListActivity_MembersInjector
    implements MembersInjector<ActivitiesListActivity> {
  private final Provider<ActivitiesListPresenter> mActivitiesListPresenterProvider;

  public ActivitiesListActivity_MembersInjector(
      Provider<ActivitiesListPresenter> mActivitiesListPresenterProvider) {
    this.mActivitiesListPresenterProvider = mActivitiesListPresenterProvider;
  }

  public static MembersInjector<ActivitiesListActivity> create(
      Provider<ActivitiesListPresenter> mActivitiesListPresenterProvider) {
    return new ActivitiesListActivity_MembersInjector(mActivitiesListPresenterProvider);
  }

  @Override
  public void injectMembers(ActivitiesListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether instances are shared depends on the provider's
    // scope.
    instance.mActivitiesListPresenter = mActivitiesListPresenterProvider.get();
  }

  public static void injectMActivitiesListPresenter(ActivitiesListActivity instance,
      Provider<ActivitiesListPresenter> mActivitiesListPresenterProvider) {
    instance.mActivitiesListPresenter = mActivitiesListPresenterProvider.get();
  }
}
