/*
 * Dagger Factory for GetLiveByTypeNewAsynCall: get() constructs a new instance and returns it only
 * after MembersInjectors.injectMembers has run the stored injector on it.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetLiveByTypeNewAsynCall_Factory implements Factory<GetLiveByTypeNewAsynCall> {
  /**
   * Final field, so the injector a factory starts with cannot change afterward.
   */
  private final MembersInjector<GetLiveByTypeNewAsynCall> getLiveByTypeNewAsynCallMembersInjector;

  public GetLiveByTypeNewAsynCall_Factory(
      MembersInjector<GetLiveByTypeNewAsynCall> getLiveByTypeNewAsynCallMembersInjector) {
    this.getLiveByTypeNewAsynCallMembersInjector = getLiveByTypeNewAsynCallMembersInjector;
  }

  @Override
  public GetLiveByTypeNewAsynCall get() {
    return MembersInjectors.injectMembers(
        getLiveByTypeNewAsynCallMembersInjector, new GetLiveByTypeNewAsynCall());
  }

  /**
   * Static creation entry that wraps the given injector in a new factory.
   */
  public static Factory<GetLiveByTypeNewAsynCall> create(
      MembersInjector<GetLiveByTypeNewAsynCall> getLiveByTypeNewAsynCallMembersInjector) {
    return new GetLiveByTypeNewAsynCall_Factory(getLiveByTypeNewAsynCallMembersInjector);
  }
}
