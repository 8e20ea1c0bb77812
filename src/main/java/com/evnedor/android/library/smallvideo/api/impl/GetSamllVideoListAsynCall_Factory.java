/*
 * Supplies GetSamllVideoListAsynCall instances to Dagger: each get() builds a fresh object and
 * runs the stored MembersInjector over it, so injected members are set before the caller receives
 * it.
 */
package com.evnedor.android.library.smallvideo.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetSamllVideoListAsynCall_Factory implements Factory<GetSamllVideoListAsynCall> {
  private final MembersInjector<GetSamllVideoListAsynCall> getSamllVideoListAsynCallMembersInjector;

  public GetSamllVideoListAsynCall_Factory(
      MembersInjector<GetSamllVideoListAsynCall> getSamllVideoListAsynCallMembersInjector) {
    this.getSamllVideoListAsynCallMembersInjector = getSamllVideoListAsynCallMembersInjector;
  }

  @Override
  public GetSamllVideoListAsynCall get() {
    // The injector runs after construction, so injected members are unavailable in the
    // constructor.
    return MembersInjectors.injectMembers(
        getSamllVideoListAsynCallMembersInjector, new GetSamllVideoListAsynCall());
  }

  /**
   * Static factory method with the same effect as the constructor.
   */
  public static Factory<GetSamllVideoListAsynCall> create(
      MembersInjector<GetSamllVideoListAsynCall> getSamllVideoListAsynCallMembersInjector) {
    return new GetSamllVideoListAsynCall_Factory(getSamllVideoListAsynCallMembersInjector);
  }
}
