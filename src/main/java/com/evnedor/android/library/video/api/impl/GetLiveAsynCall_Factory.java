/*
 * Dagger Factory for GetLiveAsynCall. Its get() constructs a new GetLiveAsynCall through the
 * no-argument constructor and member-injects it with the stored injector.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetLiveAsynCall_Factory implements Factory<GetLiveAsynCall> {
  private final MembersInjector<GetLiveAsynCall> getLiveAsynCallMembersInjector;

  public GetLiveAsynCall_Factory(MembersInjector<GetLiveAsynCall> getLiveAsynCallMembersInjector) {
    this.getLiveAsynCallMembersInjector = getLiveAsynCallMembersInjector;
  }

  @Override
  public GetLiveAsynCall get() {
    return MembersInjectors.injectMembers(
        getLiveAsynCallMembersInjector, new GetLiveAsynCall());
  }

  /**
   * Static wrapper over the constructor, keeping the injector for later get() calls.
   */
  public static Factory<GetLiveAsynCall> create(
      MembersInjector<GetLiveAsynCall> getLiveAsynCallMembersInjector) {
    return new GetLiveAsynCall_Factory(getLiveAsynCallMembersInjector);
  }
}
