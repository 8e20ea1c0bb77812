package com.evnedor.android.library.baoliao.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Produces GetBaoliaoCommentListAsynCall instances for Dagger. Every get() constructs a new object
 * and lets the stored members injector fill it before returning it.
 */
public final class GetBaoliaoCommentListAsynCall_Factory implements Factory<GetBaoliaoCommentListAsynCall> {
  private final MembersInjector<GetBaoliaoCommentListAsynCall>
      getBaoliaoCommentListAsynCallMembersInjector;

  public GetBaoliaoCommentListAsynCall_Factory(
      MembersInjector<GetBaoliaoCommentListAsynCall> getBaoliaoCommentListAsynCallMembersInjector) {
    this.getBaoliaoCommentListAsynCallMembersInjector =
        getBaoliaoCommentListAsynCallMembersInjector;
  }

  @Override
  public GetBaoliaoCommentListAsynCall get() {
    return MembersInjectors.injectMembers(
        getBaoliaoCommentListAsynCallMembersInjector, new GetBaoliaoCommentListAsynCall());
  }

  /**
   * Captures only the injector; each later get() builds a separate GetBaoliaoCommentListAsynCall,
   * so list loads do not share one.
   */
  public static Factory<GetBaoliaoCommentListAsynCall> create(
      MembersInjector<GetBaoliaoCommentListAsynCall> getBaoliaoCommentListAsynCallMembersInjector) {
    return new GetBaoliaoCommentListAsynCall_Factory(getBaoliaoCommentListAsynCallMembersInjector);
  }
}
