/*
 * Supplies GetVideoDetailsAsynCall instances: get() builds one through the plain constructor and
 * lets the stored members injector fill its injected members before returning it.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetVideoDetailsAsynCall_Factory implements Factory<GetVideoDetailsAsynCall> {
  /**
   * Held for the factory's lifetime and used on every get().
   */
  private final MembersInjector<GetVideoDetailsAsynCall> getVideoDetailsAsynCallMembersInjector;

  public GetVideoDetailsAsynCall_Factory(
      MembersInjector<GetVideoDetailsAsynCall> getVideoDetailsAsynCallMembersInjector) {
    this.getVideoDetailsAsynCallMembersInjector = getVideoDetailsAsynCallMembersInjector;
  }

  @Override
  public GetVideoDetailsAsynCall get() {
    // A new object per call; this factory keeps no instance.
    return MembersInjectors.injectMembers(
        getVideoDetailsAsynCallMembersInjector, new GetVideoDetailsAsynCall());
  }

  public static Factory<GetVideoDetailsAsynCall> create(
      MembersInjector<GetVideoDetailsAsynCall> getVideoDetailsAsynCallMembersInjector) {
    return new GetVideoDetailsAsynCall_Factory(getVideoDetailsAsynCallMembersInjector);
  }
}
