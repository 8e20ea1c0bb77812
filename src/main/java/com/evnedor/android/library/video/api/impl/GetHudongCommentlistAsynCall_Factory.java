/*
 * Dagger Factory for GetHudongCommentlistAsynCall that returns a newly constructed,
 * member-injected instance on every get(), never a cached one.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetHudongCommentlistAsynCall_Factory implements Factory<GetHudongCommentlistAsynCall> {
  /**
   * Injector captured at construction; it is applied to each new instance in get().
   */
  private final MembersInjector<GetHudongCommentlistAsynCall>
      getHudongCommentlistAsynCallMembersInjector;

  public GetHudongCommentlistAsynCall_Factory(
      MembersInjector<GetHudongCommentlistAsynCall> getHudongCommentlistAsynCallMembersInjector) {
    this.getHudongCommentlistAsynCallMembersInjector = getHudongCommentlistAsynCallMembersInjector;
  }

  @Override
  public GetHudongCommentlistAsynCall get() {
    return MembersInjectors.injectMembers(
        getHudongCommentlistAsynCallMembersInjector, new GetHudongCommentlistAsynCall());
  }

  /**
   * Static creation hook taking the same injector; it simply wraps it in a new factory.
   */
  public static Factory<GetHudongCommentlistAsynCall> create(
      MembersInjector<GetHudongCommentlistAsynCall> getHudongCommentlistAsynCallMembersInjector) {
    return new GetHudongCommentlistAsynCall_Factory(getHudongCommentlistAsynCallMembersInjector);
  }
}
