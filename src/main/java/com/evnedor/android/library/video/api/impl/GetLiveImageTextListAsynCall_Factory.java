/*
 * Dagger Factory for GetLiveImageTextListAsynCall. It constructs a new instance per get() through
 * the no-argument constructor, then runs the stored MembersInjector on it before returning.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetLiveImageTextListAsynCall_Factory implements Factory<GetLiveImageTextListAsynCall> {
  /**
   * Captured once and used for every instance the factory hands out.
   */
  private final MembersInjector<GetLiveImageTextListAsynCall>
      getLiveImageTextListAsynCallMembersInjector;

  public GetLiveImageTextListAsynCall_Factory(
      MembersInjector<GetLiveImageTextListAsynCall> getLiveImageTextListAsynCallMembersInjector) {
    this.getLiveImageTextListAsynCallMembersInjector = getLiveImageTextListAsynCallMembersInjector;
  }

  @Override
  public GetLiveImageTextListAsynCall get() {
    return MembersInjectors.injectMembers(
        getLiveImageTextListAsynCallMembersInjector, new GetLiveImageTextListAsynCall());
  }

  /**
   * Static creation entry point; it only wraps the injector in a new factory.
   */
  public static Factory<GetLiveImageTextListAsynCall> create(
      MembersInjector<GetLiveImageTextListAsynCall> getLiveImageTextListAsynCallMembersInjector) {
    return new GetLiveImageTextListAsynCall_Factory(getLiveImageTextListAsynCallMembersInjector);
  }
}
