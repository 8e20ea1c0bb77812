/*
 * A dependency-injection factory that hands out GetProspectiveActivityScheduleAsynCall instances.
 * Each get() builds a new object with the no-argument constructor. It then runs the stored members
 * injector over that object before returning it. The static create method is the entry point the
 * wiring code uses to build the factory from an injector.
 */
package com.evnedor.android.library.subscription.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetProspectiveActivityScheduleAsynCall_Factory
        implements Factory<GetProspectiveActivityScheduleAsynCall> {
  /**
   * Applied to every instance get() creates; it is fixed once in the constructor.
   */
  private final MembersInjector<GetProspectiveActivityScheduleAsynCall>
      getProspectiveActivityScheduleAsynCallMembersInjector;

  public GetProspectiveActivityScheduleAsynCall_Factory(
      MembersInjector<GetProspectiveActivityScheduleAsynCall>
          getProspectiveActivityScheduleAsynCallMembersInjector) {
    this.getProspectiveActivityScheduleAsynCallMembersInjector =
        getProspectiveActivityScheduleAsynCallMembersInjector;
  }

  @Override
  public GetProspectiveActivityScheduleAsynCall get() {
    // Creates an instance on each call rather than caching one, so no state is shared between
    // callers.
    return MembersInjectors.injectMembers(getProspectiveActivityScheduleAsynCallMembersInjector,
        new GetProspectiveActivityScheduleAsynCall());
  }

  public static Factory<GetProspectiveActivityScheduleAsynCall> create(
      MembersInjector<GetProspectiveActivityScheduleAsynCall>
          getProspectiveActivityScheduleAsynCallMembersInjector) {
    return new GetProspectiveActivityScheduleAsynCall_Factory(
        getProspectiveActivityScheduleAsynCallMembersInjector);
  }
}
