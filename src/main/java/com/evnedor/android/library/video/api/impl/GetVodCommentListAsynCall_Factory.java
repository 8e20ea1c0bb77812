/*
 * Creates GetVodCommentListAsynCall instances on demand: each get() runs the no-argument
 * constructor, then the stored members injector fills the new object's injected members.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetVodCommentListAsynCall_Factory
    implements Factory<GetVodCommentListAsynCall> {
  /**
   * Captured in the constructor and applied to every object built.
   */
  private final MembersInjector<GetVodCommentListAsynCall>
      getVodCommentListAsynCallMembersInjector;

  public GetVodCommentListAsynCall_Factory(
      MembersInjector<GetVodCommentListAsynCall> getVodCommentListAsynCallMembersInjector) {
    this.getVodCommentListAsynCallMembersInjector = getVodCommentListAsynCallMembersInjector;
  }

  @Override
  public GetVodCommentListAsynCall get() {
    // Each call returns a fresh instance, so no state is shared between callers.
    return MembersInjectors.injectMembers(
        getVodCommentListAsynCallMembersInjector, new GetVodCommentListAsynCall());
  }

  public static Factory<GetVodCommentListAsynCall> create(
      MembersInjector<GetVodCommentListAsynCall> getVodCommentListAsynCallMembersInjector) {
    return new GetVodCommentListAsynCall_Factory(getVodCommentListAsynCallMembersInjector);
  }
}
