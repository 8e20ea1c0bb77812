/*
 * Supplies GetVideoCommentaryAsynCall instances for Dagger. Each get() call creates a fresh object
 * with the no-argument constructor and runs the stored members injector on it, so callers never
 * share one instance.
 */
package com.evnedor.android.library.smallvideo.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetVideoCommentaryAsynCall_Factory implements Factory<GetVideoCommentaryAsynCall> {
  private final MembersInjector<GetVideoCommentaryAsynCall> getVideoCommentaryAsynCallMembersInjector;

  public GetVideoCommentaryAsynCall_Factory(
      MembersInjector<GetVideoCommentaryAsynCall> getVideoCommentaryAsynCallMembersInjector) {
    this.getVideoCommentaryAsynCallMembersInjector = getVideoCommentaryAsynCallMembersInjector;
  }

  @Override
  public GetVideoCommentaryAsynCall get() {
    return MembersInjectors.injectMembers(
        getVideoCommentaryAsynCallMembersInjector, new GetVideoCommentaryAsynCall());
  }

  /**
   * This only wraps the injector in a new factory, and no call object exists until get() runs.
   */
  public static Factory<GetVideoCommentaryAsynCall> create(
      MembersInjector<GetVideoCommentaryAsynCall> getVideoCommentaryAsynCallMembersInjector) {
    return new GetVideoCommentaryAsynCall_Factory(getVideoCommentaryAsynCallMembersInjector);
  }
}
