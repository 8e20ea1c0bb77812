/*
 * Dagger factory for GetMineGuanZhuWenZhengListAsynCall: it keeps one members injector and uses it
 * to finish each new instance it builds.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetMineGuanZhuWenZhengListAsynCall_Factory
  implements Factory<GetMineGuanZhuWenZhengListAsynCall> {
  private final MembersInjector<GetMineGuanZhuWenZhengListAsynCall>
      getMineGuanZhuWenZhengListAsynCallMembersInjector;

  public GetMineGuanZhuWenZhengListAsynCall_Factory(
      MembersInjector<GetMineGuanZhuWenZhengListAsynCall>
          getMineGuanZhuWenZhengListAsynCallMembersInjector) {
    this.getMineGuanZhuWenZhengListAsynCallMembersInjector =
        getMineGuanZhuWenZhengListAsynCallMembersInjector;
  }

  @Override
  public GetMineGuanZhuWenZhengListAsynCall get() {
    // Creates the call with its no-argument constructor, injects it, and returns that object;
    // nothing is cached, so two get calls give two instances.
    return MembersInjectors.injectMembers(
        getMineGuanZhuWenZhengListAsynCallMembersInjector,
        new GetMineGuanZhuWenZhengListAsynCall());
  }

  /**
   * Static entry that wraps the given injector in a new factory.
   */
  public static Factory<GetMineGuanZhuWenZhengListAsynCall> create(
      MembersInjector<GetMineGuanZhuWenZhengListAsynCall>
          getMineGuanZhuWenZhengListAsynCallMembersInjector) {
    return new GetMineGuanZhuWenZhengListAsynCall_Factory(
        getMineGuanZhuWenZhengListAsynCallMembersInjector);
  }
}
