/*
 * Fills the presenter field of ActivitiesListFragmet from a provider. create builds the injector
 * around that provider, injectMembers rejects a null target and then assigns the field, and the
 * static helper performs the same assignment without the null check.
 */
package com.evnedor.android.library.modules.ui.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitiesListFragmet_MembersInjector
    implements MembersInjector<ActivitiesListFragmet> {
  private final Provider<ActivitiesListPresenter> mActivitiesListPresenterProvider;

  public ActivitiesListFragmet_MembersInjector(
      Provider<ActivitiesListPresenter> mActivitiesListPresenterProvider) {
    this.mActivitiesListPresenterProvider = mActivitiesListPresenterProvider;
  }

  public static MembersInjector<ActivitiesListFragmet> create(
      Provider<ActivitiesListPresenter> mActivitiesListPresenterProvider) {
    return new ActivitiesListFragmet_MembersInjector(mActivitiesListPresenterProvider);
  }

  @Override
  public void injectMembers(ActivitiesListFragmet instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter comes from a fresh provider call here, so its sharing follows the provider's
    // scope.
    instance.mActivitiesListPresenter = mActivitiesListPresenterProvider.get();
  }

  public static void injectMActivitiesListPresenter(ActivitiesListFragmet instance,
      Provider<ActivitiesListPresenter> mActivitiesListPresenterProvider) {
    instance.mActivitiesListPresenter = mActivitiesListPresenterProvider.get();
  }
}
