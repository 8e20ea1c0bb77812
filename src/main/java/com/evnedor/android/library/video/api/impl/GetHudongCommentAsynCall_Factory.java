/*
 * Dagger Factory for GetHudongCommentAsynCall. get() creates a new instance each time, runs the
 * stored MembersInjector on it and returns the injected object.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetHudongCommentAsynCall_Factory implements Factory<GetHudongCommentAsynCall> {
  /**
   * Injector supplied once at creation and reused for every instance this factory builds.
   */
  private final MembersInjector<GetHudongCommentAsynCall> getHudongCommentAsynCallMembersInjector;

  public GetHudongCommentAsynCall_Factory(
      MembersInjector<GetHudongCommentAsynCall> getHudongCommentAsynCallMembersInjector) {
    this.getHudongCommentAsynCallMembersInjector = getHudongCommentAsynCallMembersInjector;
  }

  @Override
  public GetHudongCommentAsynCall get() {
    return MembersInjectors.injectMembers(
        getHudongCommentAsynCallMembersInjector, new GetHudongCommentAsynCall());
  }

  /**
   * Static builder for the factory; injection happens later, on each get().
   */
  public static Factory<GetHudongCommentAsynCall> create(
      MembersInjector<GetHudongCommentAsynCall> getHudongCommentAsynCallMembersInjector) {
    return new GetHudongCommentAsynCall_Factory(getHudongCommentAsynCallMembersInjector);
  }
}
