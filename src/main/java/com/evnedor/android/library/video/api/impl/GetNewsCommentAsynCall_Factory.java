/*
 * Provides GetNewsCommentAsynCall instances: each get() creates one with the plain constructor and
 * passes it through the held members injector, which fills its injected members.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetNewsCommentAsynCall_Factory implements Factory<GetNewsCommentAsynCall> {
  /**
   * Injector reused on every get(); it is the only state this factory keeps.
   */
  private final MembersInjector<GetNewsCommentAsynCall> getNewsCommentAsynCallMembersInjector;

  public GetNewsCommentAsynCall_Factory(
      MembersInjector<GetNewsCommentAsynCall> getNewsCommentAsynCallMembersInjector) {
    this.getNewsCommentAsynCallMembersInjector = getNewsCommentAsynCallMembersInjector;
  }

  @Override
  public GetNewsCommentAsynCall get() {
    // Builds a new call each time, so callers never share an instance through this factory.
    return MembersInjectors.injectMembers(
        getNewsCommentAsynCallMembersInjector, new GetNewsCommentAsynCall());
  }

  public static Factory<GetNewsCommentAsynCall> create(
      MembersInjector<GetNewsCommentAsynCall> getNewsCommentAsynCallMembersInjector) {
    return new GetNewsCommentAsynCall_Factory(getNewsCommentAsynCallMembersInjector);
  }
}
