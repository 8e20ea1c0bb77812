/*
 * Provides GetVideoListAsynCall objects: get() constructs a new call and applies the held members
 * injector before handing it back.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetVideoListAsynCall_Factory implements Factory<GetVideoListAsynCall> {
  /**
   * The only state here, reused for each instance produced.
   */
  private final MembersInjector<GetVideoListAsynCall> getVideoListAsynCallMembersInjector;

  public GetVideoListAsynCall_Factory(
      MembersInjector<GetVideoListAsynCall> getVideoListAsynCallMembersInjector) {
    this.getVideoListAsynCallMembersInjector = getVideoListAsynCallMembersInjector;
  }

  @Override
  public GetVideoListAsynCall get() {
    // Nothing is cached, so every get() yields a separate object.
    return MembersInjectors.injectMembers(
        getVideoListAsynCallMembersInjector, new GetVideoListAsynCall());
  }

  public static Factory<GetVideoListAsynCall> create(
      MembersInjector<GetVideoListAsynCall> getVideoListAsynCallMembersInjector) {
    return new GetVideoListAsynCall_Factory(getVideoListAsynCallMembersInjector);
  }
}
