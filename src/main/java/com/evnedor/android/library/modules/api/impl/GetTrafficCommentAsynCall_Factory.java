/*
 * Dagger factory for GetTrafficCommentAsynCall. The static create method wraps a members injector,
 * and get constructs a new instance and runs the injector on it before returning it.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetTrafficCommentAsynCall_Factory implements Factory<GetTrafficCommentAsynCall> {
  private final MembersInjector<GetTrafficCommentAsynCall> getTrafficCommentAsynCallMembersInjector;

  public GetTrafficCommentAsynCall_Factory(MembersInjector<GetTrafficCommentAsynCall> getTrafficCommentAsynCallMembersInjector) {
    this.getTrafficCommentAsynCallMembersInjector = getTrafficCommentAsynCallMembersInjector;
  }

  @Override
  public GetTrafficCommentAsynCall get() {
    // Each get call produces its own object, injected before the caller sees it.
    return MembersInjectors.injectMembers(
        getTrafficCommentAsynCallMembersInjector, new GetTrafficCommentAsynCall());
  }

  public static Factory<GetTrafficCommentAsynCall> create(
      MembersInjector<GetTrafficCommentAsynCall> getTrafficCommentAsynCallMembersInjector) {
    return new GetTrafficCommentAsynCall_Factory(getTrafficCommentAsynCallMembersInjector);
  }
}
