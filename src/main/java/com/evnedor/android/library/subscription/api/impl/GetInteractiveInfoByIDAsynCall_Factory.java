/*
 * Dagger factory that produces a new GetInteractiveInfoByIDAsynCall on every get(). It injects
 * members through the stored MembersInjector before handing the object back.
 */
package com.evnedor.android.library.subscription.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetInteractiveInfoByIDAsynCall_Factory
    implements Factory<GetInteractiveInfoByIDAsynCall> {
  private final MembersInjector<GetInteractiveInfoByIDAsynCall>
      getInteractiveInfoByIDAsynCallMembersInjector;

  public GetInteractiveInfoByIDAsynCall_Factory(
      MembersInjector<GetInteractiveInfoByIDAsynCall>
          getInteractiveInfoByIDAsynCallMembersInjector) {
    this.getInteractiveInfoByIDAsynCallMembersInjector =
        getInteractiveInfoByIDAsynCallMembersInjector;
  }

  /**
   * Each call constructs a new object, so two get() calls never return the same instance.
   */
  @Override
  public GetInteractiveInfoByIDAsynCall get() {
    return MembersInjectors.injectMembers(
        getInteractiveInfoByIDAsynCallMembersInjector, new GetInteractiveInfoByIDAsynCall());
  }

  /**
   * Static builder that stores the given injector in a new factory.
   */
  public static Factory<GetInteractiveInfoByIDAsynCall> create(
      MembersInjector<GetInteractiveInfoByIDAsynCall>
          getInteractiveInfoByIDAsynCallMembersInjector) {
    return new GetInteractiveInfoByIDAsynCall_Factory(
        getInteractiveInfoByIDAsynCallMembersInjector);
  }
}
