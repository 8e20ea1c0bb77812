/*
 * Each get() returns a new RoadConditionPresenter whose executor and call fields have been
 * injected before it leaves the factory. create wraps a given injector in a new factory.
 */
package com.evnedor.android.library.modules.ui.road;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RoadConditionPresenter_Factory implements Factory<RoadConditionPresenter> {
  private final MembersInjector<RoadConditionPresenter> roadConditionPresenterMembersInjector;

  public RoadConditionPresenter_Factory(
      MembersInjector<RoadConditionPresenter> roadConditionPresenterMembersInjector) {
    this.roadConditionPresenterMembersInjector = roadConditionPresenterMembersInjector;
  }

  @Override
  public RoadConditionPresenter get() {
    // The injector is applied to the freshly constructed instance, and that same instance is
    // returned.
    return MembersInjectors.injectMembers(
        roadConditionPresenterMembersInjector, new RoadConditionPresenter());
  }

  public static Factory<RoadConditionPresenter> create(
      MembersInjector<RoadConditionPresenter> roadConditionPresenterMembersInjector) {
    return new RoadConditionPresenter_Factory(roadConditionPresenterMembersInjector);
  }
}
