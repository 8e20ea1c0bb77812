/*
 * Dagger factory for GetWenZhengDetialCommentAsynCall. get() constructs a new instance and lets
 * the stored members injector fill its injected fields before returning it.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetWenZhengDetialCommentAsynCall_Factory
    implements Factory<GetWenZhengDetialCommentAsynCall> {
  /**
   * Injector fixed at construction and used on every instance created.
   */
  private final MembersInjector<GetWenZhengDetialCommentAsynCall>
      getWenZhengDetialCommentAsynCallMembersInjector;

  public GetWenZhengDetialCommentAsynCall_Factory(
      MembersInjector<GetWenZhengDetialCommentAsynCall>
          getWenZhengDetialCommentAsynCallMembersInjector) {
    this.getWenZhengDetialCommentAsynCallMembersInjector =
        getWenZhengDetialCommentAsynCallMembersInjector;
  }

  @Override
  public GetWenZhengDetialCommentAsynCall get() {
    // A separate object is created for every call; none is cached.
    return MembersInjectors.injectMembers(
        getWenZhengDetialCommentAsynCallMembersInjector, new GetWenZhengDetialCommentAsynCall());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static Factory<GetWenZhengDetialCommentAsynCall> create(
      MembersInjector<GetWenZhengDetialCommentAsynCall>
          getWenZhengDetialCommentAsynCallMembersInjector) {
    return new GetWenZhengDetialCommentAsynCall_Factory(
        getWenZhengDetialCommentAsynCallMembersInjector);
  }
}
