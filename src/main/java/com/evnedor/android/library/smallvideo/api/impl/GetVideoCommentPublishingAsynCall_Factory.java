/*
 * Supplies GetVideoCommentPublishingAsynCall instances for Dagger. Each get() call constructs a
 * new object with the no-argument constructor and passes it through the stored members injector
 * before returning it. No instance is cached, so two get() calls yield two separate objects.
 */
package com.evnedor.android.library.smallvideo.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetVideoCommentPublishingAsynCall_Factory implements Factory<GetVideoCommentPublishingAsynCall> {
  private final MembersInjector<GetVideoCommentPublishingAsynCall>
      getVideoCommentPublishingAsynCallMembersInjector;

  public GetVideoCommentPublishingAsynCall_Factory(
      MembersInjector<GetVideoCommentPublishingAsynCall>
          getVideoCommentPublishingAsynCallMembersInjector) {
    this.getVideoCommentPublishingAsynCallMembersInjector =
        getVideoCommentPublishingAsynCallMembersInjector;
  }

  @Override
  public GetVideoCommentPublishingAsynCall get() {
    return MembersInjectors.injectMembers(
        getVideoCommentPublishingAsynCallMembersInjector, new GetVideoCommentPublishingAsynCall());
  }

  /**
   * Used by the Dagger component to build the factory. It only stores the injector, and
   * construction of the call object waits until get().
   */
  public static Factory<GetVideoCommentPublishingAsynCall> create(
      MembersInjector<GetVideoCommentPublishingAsynCall>
          getVideoCommentPublishingAsynCallMembersInjector) {
    return new GetVideoCommentPublishingAsynCall_Factory(
        getVideoCommentPublishingAsynCallMembersInjector);
  }
}
