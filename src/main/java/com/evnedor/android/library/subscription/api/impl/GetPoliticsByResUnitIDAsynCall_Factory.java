/*
 * Dagger factory for GetPoliticsByResUnitIDAsynCall. get() builds a fresh instance every time,
 * lets the held MembersInjector fill its members and returns it. create() is the static route to a
 * factory.
 */
package com.evnedor.android.library.subscription.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetPoliticsByResUnitIDAsynCall_Factory
    implements Factory<GetPoliticsByResUnitIDAsynCall> {
  /**
   * Supplied once through the constructor and reused for every instance get() produces.
   */
  private final MembersInjector<GetPoliticsByResUnitIDAsynCall>
      getPoliticsByResUnitIDAsynCallMembersInjector;

  public GetPoliticsByResUnitIDAsynCall_Factory(
      MembersInjector<GetPoliticsByResUnitIDAsynCall>
          getPoliticsByResUnitIDAsynCallMembersInjector) {
    this.getPoliticsByResUnitIDAsynCallMembersInjector =
        getPoliticsByResUnitIDAsynCallMembersInjector;
  }

  /**
   * No instance is reused, so two get() calls return distinct objects.
   */
  @Override
  public GetPoliticsByResUnitIDAsynCall get() {
    return MembersInjectors.injectMembers(
        getPoliticsByResUnitIDAsynCallMembersInjector, new GetPoliticsByResUnitIDAsynCall());
  }

  public static Factory<GetPoliticsByResUnitIDAsynCall> create(
      MembersInjector<GetPoliticsByResUnitIDAsynCall>
          getPoliticsByResUnitIDAsynCallMembersInjector) {
    return new GetPoliticsByResUnitIDAsynCall_Factory(
        getPoliticsByResUnitIDAsynCallMembersInjector);
  }
}
