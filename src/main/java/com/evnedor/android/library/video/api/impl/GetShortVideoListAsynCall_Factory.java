/*
 * Hands out GetShortVideoListAsynCall objects: each get() creates a new instance with the plain
 * constructor and lets the stored members injector fill its injected members.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetShortVideoListAsynCall_Factory
    implements Factory<GetShortVideoListAsynCall> {
  /**
   * Assigned once in the constructor and read by every get().
   */
  private final MembersInjector<GetShortVideoListAsynCall>
      getShortVideoListAsynCallMembersInjector;

  public GetShortVideoListAsynCall_Factory(
      MembersInjector<GetShortVideoListAsynCall> getShortVideoListAsynCallMembersInjector) {
    this.getShortVideoListAsynCallMembersInjector = getShortVideoListAsynCallMembersInjector;
  }

  @Override
  public GetShortVideoListAsynCall get() {
    // Fresh instance per call, so no call object is shared between consumers through this factory.
    return MembersInjectors.injectMembers(
        getShortVideoListAsynCallMembersInjector, new GetShortVideoListAsynCall());
  }

  public static Factory<GetShortVideoListAsynCall> create(
      MembersInjector<GetShortVideoListAsynCall> getShortVideoListAsynCallMembersInjector) {
    return new GetShortVideoListAsynCall_Factory(getShortVideoListAsynCallMembersInjector);
  }
}
