/*
 * Produces GetVideoCommentListAsynCall objects: each get() creates a call with the empty
 * constructor and passes it through the captured members injector, so it is handed out with its
 * injected members filled.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetVideoCommentListAsynCall_Factory
    implements Factory<GetVideoCommentListAsynCall> {
  /**
   * The injector applied to every instance this factory makes.
   */
  private final MembersInjector<GetVideoCommentListAsynCall>
      getVideoCommentListAsynCallMembersInjector;

  public GetVideoCommentListAsynCall_Factory(
      MembersInjector<GetVideoCommentListAsynCall> getVideoCommentListAsynCallMembersInjector) {
    this.getVideoCommentListAsynCallMembersInjector = getVideoCommentListAsynCallMembersInjector;
  }

  @Override
  public GetVideoCommentListAsynCall get() {
    // No instance is reused, so two get() calls give two separate objects.
    return MembersInjectors.injectMembers(
        getVideoCommentListAsynCallMembersInjector, new GetVideoCommentListAsynCall());
  }

  public static Factory<GetVideoCommentListAsynCall> create(
      MembersInjector<GetVideoCommentListAsynCall> getVideoCommentListAsynCallMembersInjector) {
    return new GetVideoCommentListAsynCall_Factory(getVideoCommentListAsynCallMembersInjector);
  }
}
