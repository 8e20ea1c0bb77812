/*
 * Dagger Factory for GetLiveNewAsynCall: get() returns a new, member-injected instance each time
 * rather than caching one.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetLiveNewAsynCall_Factory implements Factory<GetLiveNewAsynCall> {
  /**
   * Injector supplied at construction and reused by each get().
   */
  private final MembersInjector<GetLiveNewAsynCall> getLiveNewAsynCallMembersInjector;

  public GetLiveNewAsynCall_Factory(
      MembersInjector<GetLiveNewAsynCall> getLiveNewAsynCallMembersInjector) {
    this.getLiveNewAsynCallMembersInjector = getLiveNewAsynCallMembersInjector;
  }

  @Override
  public GetLiveNewAsynCall get() {
    return MembersInjectors.injectMembers(
        getLiveNewAsynCallMembersInjector, new GetLiveNewAsynCall());
  }

  /**
   * Static wrapper that builds the factory around the injector; no call object exists until get().
   */
  public static Factory<GetLiveNewAsynCall> create(
      MembersInjector<GetLiveNewAsynCall> getLiveNewAsynCallMembersInjector) {
    return new GetLiveNewAsynCall_Factory(getLiveNewAsynCallMembersInjector);
  }
}
