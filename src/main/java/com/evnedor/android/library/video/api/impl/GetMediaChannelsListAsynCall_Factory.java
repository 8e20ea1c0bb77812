/*
 * Dagger Factory for GetMediaChannelsListAsynCall. Every get() builds a new instance through the
 * no-argument constructor and returns it after the stored MembersInjector has injected its
 * members.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetMediaChannelsListAsynCall_Factory
    implements Factory<GetMediaChannelsListAsynCall> {
  /**
   * Injector captured once at construction and shared by all instances this factory creates.
   */
  private final MembersInjector<GetMediaChannelsListAsynCall>
      getMediaChannelsListAsynCallMembersInjector;

  public GetMediaChannelsListAsynCall_Factory(
      MembersInjector<GetMediaChannelsListAsynCall> getMediaChannelsListAsynCallMembersInjector) {
    this.getMediaChannelsListAsynCallMembersInjector = getMediaChannelsListAsynCallMembersInjector;
  }

  @Override
  public GetMediaChannelsListAsynCall get() {
    return MembersInjectors.injectMembers(
        getMediaChannelsListAsynCallMembersInjector, new GetMediaChannelsListAsynCall());
  }

  /**
   * Static creation method; it performs no injection itself and only wraps the injector.
   */
  public static Factory<GetMediaChannelsListAsynCall> create(
      MembersInjector<GetMediaChannelsListAsynCall> getMediaChannelsListAsynCallMembersInjector) {
    return new GetMediaChannelsListAsynCall_Factory(getMediaChannelsListAsynCallMembersInjector);
  }
}
