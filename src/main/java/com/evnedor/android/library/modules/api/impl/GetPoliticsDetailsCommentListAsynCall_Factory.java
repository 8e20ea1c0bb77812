/*
 * Dagger factory for GetPoliticsDetailsCommentListAsynCall. It holds one MembersInjector given at
 * construction. get() builds a new instance with the no-argument constructor and runs it through
 * that injector before returning it. create() is the static entry point that wraps an injector in
 * a new factory.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetPoliticsDetailsCommentListAsynCall_Factory implements Factory<GetPoliticsDetailsCommentListAsynCall> {
  private final MembersInjector<GetPoliticsDetailsCommentListAsynCall>
      getPoliticsDetailsCommentListAsynCallMembersInjector;

  public GetPoliticsDetailsCommentListAsynCall_Factory(
      MembersInjector<GetPoliticsDetailsCommentListAsynCall>
          getPoliticsDetailsCommentListAsynCallMembersInjector) {
    this.getPoliticsDetailsCommentListAsynCallMembersInjector =
        getPoliticsDetailsCommentListAsynCallMembersInjector;
  }

  @Override
  public GetPoliticsDetailsCommentListAsynCall get() {
    // Injection happens after construction. Members filled by the injector are therefore not yet
    // set while the constructor runs, and every get() yields a separate object.
    return MembersInjectors.injectMembers(
        getPoliticsDetailsCommentListAsynCallMembersInjector,
        new GetPoliticsDetailsCommentListAsynCall());
  }

  public static Factory<GetPoliticsDetailsCommentListAsynCall> create(
      MembersInjector<GetPoliticsDetailsCommentListAsynCall>
          getPoliticsDetailsCommentListAsynCallMembersInjector) {
    return new GetPoliticsDetailsCommentListAsynCall_Factory(
        getPoliticsDetailsCommentListAsynCallMembersInjector);
  }
}
