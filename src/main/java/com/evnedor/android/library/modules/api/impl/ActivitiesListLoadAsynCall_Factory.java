/*
 * Builds ActivitiesListLoadAsynCall instances for Dagger. Each get constructs a new object with
 * the no-argument constructor and hands it to the stored members injector before returning it, so
 * every lookup yields a separate instance.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ActivitiesListLoadAsynCall_Factory implements Factory<ActivitiesListLoadAsynCall> {
  private final MembersInjector<ActivitiesListLoadAsynCall> activitiesListLoadAsynCallMembersInjector;

  public ActivitiesListLoadAsynCall_Factory(
      MembersInjector<ActivitiesListLoadAsynCall> activitiesListLoadAsynCallMembersInjector) {
    this.activitiesListLoadAsynCallMembersInjector = activitiesListLoadAsynCallMembersInjector;
  }

  @Override
  public ActivitiesListLoadAsynCall get() {
    return MembersInjectors.injectMembers(
        activitiesListLoadAsynCallMembersInjector, new ActivitiesListLoadAsynCall());
  }

  /**
   * Static entry point that wraps the given members injector in a new factory.
   */
  public static Factory<ActivitiesListLoadAsynCall> create(
      MembersInjector<ActivitiesListLoadAsynCall> activitiesListLoadAsynCallMembersInjector) {
    return new ActivitiesListLoadAsynCall_Factory(activitiesListLoadAsynCallMembersInjector);
  }
}
