/*
 * Dagger Factory for GetLiveCommentLikeAsynCall. Each get() produces its own new instance,
 * member-injected with the injector held by the factory.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetLiveCommentLikeAsynCall_Factory implements Factory<GetLiveCommentLikeAsynCall> {
  /**
   * Injector fixed at construction and applied on every get().
   */
  private final MembersInjector<GetLiveCommentLikeAsynCall>
      getLiveCommentLikeAsynCallMembersInjector;

  public GetLiveCommentLikeAsynCall_Factory(
      MembersInjector<GetLiveCommentLikeAsynCall> getLiveCommentLikeAsynCallMembersInjector) {
    this.getLiveCommentLikeAsynCallMembersInjector = getLiveCommentLikeAsynCallMembersInjector;
  }

  @Override
  public GetLiveCommentLikeAsynCall get() {
    return MembersInjectors.injectMembers(
        getLiveCommentLikeAsynCallMembersInjector, new GetLiveCommentLikeAsynCall());
  }

  /**
   * Static builder; construction and injection of the call object are deferred to get().
   */
  public static Factory<GetLiveCommentLikeAsynCall> create(
      MembersInjector<GetLiveCommentLikeAsynCall> getLiveCommentLikeAsynCallMembersInjector) {
    return new GetLiveCommentLikeAsynCall_Factory(getLiveCommentLikeAsynCallMembersInjector);
  }
}
