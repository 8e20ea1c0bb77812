/*
 * Supplies GetVodlistTotalNumAsynCall instances: get() creates one through its no-argument
 * constructor, then runs the stored members injector over it, so the call arrives with its
 * injected members filled.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetVodlistTotalNumAsynCall_Factory
    implements Factory<GetVodlistTotalNumAsynCall> {
  /**
   * Set once and applied to every object that get() produces.
   */
  private final MembersInjector<GetVodlistTotalNumAsynCall>
      getVodlistTotalNumAsynCallMembersInjector;

  public GetVodlistTotalNumAsynCall_Factory(
      MembersInjector<GetVodlistTotalNumAsynCall> getVodlistTotalNumAsynCallMembersInjector) {
    this.getVodlistTotalNumAsynCallMembersInjector = getVodlistTotalNumAsynCallMembersInjector;
  }

  @Override
  public GetVodlistTotalNumAsynCall get() {
    // A new call object on every request; the factory never caches or reuses an instance between
    // callers.
    return MembersInjectors.injectMembers(
        getVodlistTotalNumAsynCallMembersInjector, new GetVodlistTotalNumAsynCall());
  }

  public static Factory<GetVodlistTotalNumAsynCall> create(
      MembersInjector<GetVodlistTotalNumAsynCall> getVodlistTotalNumAsynCallMembersInjector) {
    return new GetVodlistTotalNumAsynCall_Factory(getVodlistTotalNumAsynCallMembersInjector);
  }
}
