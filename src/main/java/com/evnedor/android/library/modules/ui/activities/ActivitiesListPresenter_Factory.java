/*
 * Supplies ActivitiesListPresenter instances for Dagger. Each get call creates a new presenter
 * with the empty constructor, then runs the member injector on it, so its executor and call fields
 * are set before the presenter is returned.
 */
package com.evnedor.android.library.modules.ui.activities;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActivitiesListPresenter_Factory implements Factory<ActivitiesListPresenter> {
  private final MembersInjector<ActivitiesListPresenter> activitiesListPresenterMembersInjector;

  public ActivitiesListPresenter_Factory(
      MembersInjector<ActivitiesListPresenter> activitiesListPresenterMembersInjector) {
    this.activitiesListPresenterMembersInjector = activitiesListPresenterMembersInjector;
  }

  @Override
  public ActivitiesListPresenter get() {
    // Construction happens first and injection second, which matches the presenter's
    // field-injected design.
    return MembersInjectors.injectMembers(
        activitiesListPresenterMembersInjector, new ActivitiesListPresenter());
  }

  public static Factory<ActivitiesListPresenter> create(
      MembersInjector<ActivitiesListPresenter> activitiesListPresenterMembersInjector) {
    return new ActivitiesListPresenter_Factory(activitiesListPresenterMembersInjector);
  }
}
