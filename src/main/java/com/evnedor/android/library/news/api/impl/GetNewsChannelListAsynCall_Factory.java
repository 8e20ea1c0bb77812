/*
 * Produces GetNewsChannelListAsynCall instances for injection, pairing the no-argument constructor
 * with the members injector the factory was built with.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetNewsChannelListAsynCall_Factory
    implements Factory<GetNewsChannelListAsynCall> {
  /**
   * Kept for the factory's lifetime and applied to every produced instance.
   */
  private final MembersInjector<GetNewsChannelListAsynCall>
      getNewsChannelListAsynCallMembersInjector;

  public GetNewsChannelListAsynCall_Factory(
      MembersInjector<GetNewsChannelListAsynCall> getNewsChannelListAsynCallMembersInjector) {
    this.getNewsChannelListAsynCallMembersInjector = getNewsChannelListAsynCallMembersInjector;
  }

  @Override
  public GetNewsChannelListAsynCall get() {
    // A new object per call: construct, inject, then return that same object.
    return MembersInjectors.injectMembers(
        getNewsChannelListAsynCallMembersInjector, new GetNewsChannelListAsynCall());
  }

  public static Factory<GetNewsChannelListAsynCall> create(
      MembersInjector<GetNewsChannelListAsynCall> getNewsChannelListAsynCallMembersInjector) {
    return new GetNewsChannelListAsynCall_Factory(getNewsChannelListAsynCallMembersInjector);
  }
}
