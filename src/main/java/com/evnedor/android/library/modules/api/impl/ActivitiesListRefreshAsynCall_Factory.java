/*
 * Supplies ActivitiesListRefreshAsynCall objects to Dagger. get creates a fresh instance through
 * the no-argument constructor, runs the stored members injector on it and returns the injected
 * object, so no instance is shared between lookups.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActivitiesListRefreshAsynCall_Factory
    implements Factory<ActivitiesListRefreshAsynCall> {
  private final MembersInjector<ActivitiesListRefreshAsynCall>
      activitiesListRefreshAsynCallMembersInjector;

  public ActivitiesListRefreshAsynCall_Factory(
      MembersInjector<ActivitiesListRefreshAsynCall> activitiesListRefreshAsynCallMembersInjector) {
    this.activitiesListRefreshAsynCallMembersInjector =
        activitiesListRefreshAsynCallMembersInjector;
  }

  @Override
  public ActivitiesListRefreshAsynCall get() {
    return MembersInjectors.injectMembers(
        activitiesListRefreshAsynCallMembersInjector, new ActivitiesListRefreshAsynCall());
  }

  /**
   * Static helper that builds the factory around the members injector passed in, which every later
   * get reuses.
   */
  public static Factory<ActivitiesListRefreshAsynCall> create(
      MembersInjector<ActivitiesListRefreshAsynCall> activitiesListRefreshAsynCallMembersInjector) {
    return new ActivitiesListRefreshAsynCall_Factory(activitiesListRefreshAsynCallMembersInjector);
  }
}
