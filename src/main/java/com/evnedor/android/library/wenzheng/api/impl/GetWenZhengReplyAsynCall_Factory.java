/*
 * Factory through which Dagger obtains GetWenZhengReplyAsynCall: get constructs a new call each
 * time with the no-arg constructor and runs the stored members injector on it before returning it,
 * while create is the static way to build the factory around that injector.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetWenZhengReplyAsynCall_Factory implements Factory<GetWenZhengReplyAsynCall> {
  private final MembersInjector<GetWenZhengReplyAsynCall> getWenZhengReplyAsynCallMembersInjector;

  public GetWenZhengReplyAsynCall_Factory(
      MembersInjector<GetWenZhengReplyAsynCall> getWenZhengReplyAsynCallMembersInjector) {
    this.getWenZhengReplyAsynCallMembersInjector = getWenZhengReplyAsynCallMembersInjector;
  }

  @Override
  public GetWenZhengReplyAsynCall get() {
    return MembersInjectors.injectMembers(
        getWenZhengReplyAsynCallMembersInjector, new GetWenZhengReplyAsynCall());
  }

  public static Factory<GetWenZhengReplyAsynCall> create(
      MembersInjector<GetWenZhengReplyAsynCall> getWenZhengReplyAsynCallMembersInjector) {
    return new GetWenZhengReplyAsynCall_Factory(getWenZhengReplyAsynCallMembersInjector);
  }
}
