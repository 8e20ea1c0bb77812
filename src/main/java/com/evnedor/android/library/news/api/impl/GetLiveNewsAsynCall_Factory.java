/*
 * Provides GetLiveNewsAsynCall instances to the injection framework: each get() constructs one and
 * returns it after the stored members injector has processed it.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetLiveNewsAsynCall_Factory implements Factory<GetLiveNewsAsynCall> {
  private final MembersInjector<GetLiveNewsAsynCall> getLiveNewsAsynCallMembersInjector;

  public GetLiveNewsAsynCall_Factory(
      MembersInjector<GetLiveNewsAsynCall> getLiveNewsAsynCallMembersInjector) {
    this.getLiveNewsAsynCallMembersInjector = getLiveNewsAsynCallMembersInjector;
  }

  @Override
  public GetLiveNewsAsynCall get() {
    // Nothing is cached, so each request for the dependency gets its own call object.
    return MembersInjectors.injectMembers(
        getLiveNewsAsynCallMembersInjector, new GetLiveNewsAsynCall());
  }

  /**
   * Equivalent to invoking the constructor.
   */
  public static Factory<GetLiveNewsAsynCall> create(
      MembersInjector<GetLiveNewsAsynCall> getLiveNewsAsynCallMembersInjector) {
    return new GetLiveNewsAsynCall_Factory(getLiveNewsAsynCallMembersInjector);
  }
}
