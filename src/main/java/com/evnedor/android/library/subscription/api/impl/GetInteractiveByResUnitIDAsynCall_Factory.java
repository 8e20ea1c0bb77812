/*
 * Dagger factory for GetInteractiveByResUnitIDAsynCall. Each get() creates a new instance, runs
 * the held MembersInjector over it and returns that same object. create() is the static way to
 * build the factory from an injector.
 */
package com.evnedor.android.library.subscription.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetInteractiveByResUnitIDAsynCall_Factory
    implements Factory<GetInteractiveByResUnitIDAsynCall> {
  /**
   * Held for the factory's lifetime and applied to each instance that get() builds.
   */
  private final MembersInjector<GetInteractiveByResUnitIDAsynCall>
      getInteractiveByResUnitIDAsynCallMembersInjector;

  public GetInteractiveByResUnitIDAsynCall_Factory(
      MembersInjector<GetInteractiveByResUnitIDAsynCall>
          getInteractiveByResUnitIDAsynCallMembersInjector) {
    this.getInteractiveByResUnitIDAsynCallMembersInjector =
        getInteractiveByResUnitIDAsynCallMembersInjector;
  }

  @Override
  public GetInteractiveByResUnitIDAsynCall get() {
    return MembersInjectors.injectMembers(
        getInteractiveByResUnitIDAsynCallMembersInjector,
        new GetInteractiveByResUnitIDAsynCall());
  }

  public static Factory<GetInteractiveByResUnitIDAsynCall> create(
      MembersInjector<GetInteractiveByResUnitIDAsynCall>
          getInteractiveByResUnitIDAsynCallMembersInjector) {
    return new GetInteractiveByResUnitIDAsynCall_Factory(
        getInteractiveByResUnitIDAsynCallMembersInjector);
  }
}
