/*
 * Dagger Factory for GetLikeAsynCall: get() builds a new instance, applies the stored
 * MembersInjector and returns it.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetLikeAsynCall_Factory implements Factory<GetLikeAsynCall> {
  /**
   * Set once in the constructor and shared by every get() call.
   */
  private final MembersInjector<GetLikeAsynCall> getLikeAsynCallMembersInjector;

  public GetLikeAsynCall_Factory(MembersInjector<GetLikeAsynCall> getLikeAsynCallMembersInjector) {
    this.getLikeAsynCallMembersInjector = getLikeAsynCallMembersInjector;
  }

  @Override
  public GetLikeAsynCall get() {
    return MembersInjectors.injectMembers(
        getLikeAsynCallMembersInjector, new GetLikeAsynCall());
  }

  /**
   * Static creation method; it only wraps the injector.
   */
  public static Factory<GetLikeAsynCall> create(
      MembersInjector<GetLikeAsynCall> getLikeAsynCallMembersInjector) {
    return new GetLikeAsynCall_Factory(getLikeAsynCallMembersInjector);
  }
}
