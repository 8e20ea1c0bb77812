/*
 * Dagger factory for GetWenZhengContactAddZanAsynCall. get() creates a fresh instance with the
 * empty constructor and runs the stored members injector on it before returning it.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetWenZhengContactAddZanAsynCall_Factory
    implements Factory<GetWenZhengContactAddZanAsynCall> {
  /**
   * Injector kept for the factory's lifetime and applied on every get().
   */
  private final MembersInjector<GetWenZhengContactAddZanAsynCall>
      getWenZhengContactAddZanAsynCallMembersInjector;

  public GetWenZhengContactAddZanAsynCall_Factory(
      MembersInjector<GetWenZhengContactAddZanAsynCall>
          getWenZhengContactAddZanAsynCallMembersInjector) {
    this.getWenZhengContactAddZanAsynCallMembersInjector =
        getWenZhengContactAddZanAsynCallMembersInjector;
  }

  @Override
  public GetWenZhengContactAddZanAsynCall get() {
    // Each call yields a new object; nothing is shared between callers.
    return MembersInjectors.injectMembers(
        getWenZhengContactAddZanAsynCallMembersInjector, new GetWenZhengContactAddZanAsynCall());
  }

  /**
   * Static shortcut with the same effect as the constructor.
   */
  public static Factory<GetWenZhengContactAddZanAsynCall> create(
      MembersInjector<GetWenZhengContactAddZanAsynCall>
          getWenZhengContactAddZanAsynCallMembersInjector) {
    return new GetWenZhengContactAddZanAsynCall_Factory(
        getWenZhengContactAddZanAsynCallMembersInjector);
  }
}
