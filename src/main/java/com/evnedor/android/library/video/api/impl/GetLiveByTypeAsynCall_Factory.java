/*
 * Dagger Factory for GetLiveByTypeAsynCall. Every get() yields a fresh no-argument instance after
 * the stored MembersInjector has filled its injectable members.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetLiveByTypeAsynCall_Factory implements Factory<GetLiveByTypeAsynCall> {
  /**
   * Held for the factory's lifetime and reused across all instances it builds.
   */
  private final MembersInjector<GetLiveByTypeAsynCall> getLiveByTypeAsynCallMembersInjector;

  public GetLiveByTypeAsynCall_Factory(
      MembersInjector<GetLiveByTypeAsynCall> getLiveByTypeAsynCallMembersInjector) {
    this.getLiveByTypeAsynCallMembersInjector = getLiveByTypeAsynCallMembersInjector;
  }

  @Override
  public GetLiveByTypeAsynCall get() {
    return MembersInjectors.injectMembers(
        getLiveByTypeAsynCallMembersInjector, new GetLiveByTypeAsynCall());
  }

  /**
   * Creates the factory from an injector without building any instance yet.
   */
  public static Factory<GetLiveByTypeAsynCall> create(
      MembersInjector<GetLiveByTypeAsynCall> getLiveByTypeAsynCallMembersInjector) {
    return new GetLiveByTypeAsynCall_Factory(getLiveByTypeAsynCallMembersInjector);
  }
}
