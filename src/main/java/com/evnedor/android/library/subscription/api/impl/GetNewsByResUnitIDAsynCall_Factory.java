/*
 * Dagger factory for GetNewsByResUnitIDAsynCall. Each get() constructs a new object, passes it
 * through the held MembersInjector and returns that same instance. create() builds the factory
 * from an injector.
 */
package com.evnedor.android.library.subscription.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetNewsByResUnitIDAsynCall_Factory
    implements Factory<GetNewsByResUnitIDAsynCall> {
  /**
   * Applied by get() to every new instance; it is set once in the constructor and never replaced.
   */
  private final MembersInjector<GetNewsByResUnitIDAsynCall> getNewsByResUnitIDAsynCallMembersInjector;

  public GetNewsByResUnitIDAsynCall_Factory(
      MembersInjector<GetNewsByResUnitIDAsynCall> getNewsByResUnitIDAsynCallMembersInjector) {
    this.getNewsByResUnitIDAsynCallMembersInjector =
        getNewsByResUnitIDAsynCallMembersInjector;
  }

  @Override
  public GetNewsByResUnitIDAsynCall get() {
    return MembersInjectors.injectMembers(
        getNewsByResUnitIDAsynCallMembersInjector, new GetNewsByResUnitIDAsynCall());
  }

  public static Factory<GetNewsByResUnitIDAsynCall> create(
      MembersInjector<GetNewsByResUnitIDAsynCall> getNewsByResUnitIDAsynCallMembersInjector) {
    return new GetNewsByResUnitIDAsynCall_Factory(getNewsByResUnitIDAsynCallMembersInjector);
  }
}
