/*
 * Dagger factory for GetWenZhengDetialFabuAsynCall. Each get() creates a new instance and applies
 * the stored members injector to it, so its injected fields are set before use.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetWenZhengDetialFabuAsynCall_Factory
    implements Factory<GetWenZhengDetialFabuAsynCall> {
  /**
   * Injector used for every instance this factory produces.
   */
  private final MembersInjector<GetWenZhengDetialFabuAsynCall>
      getWenZhengDetialFabuAsynCallMembersInjector;

  public GetWenZhengDetialFabuAsynCall_Factory(
      MembersInjector<GetWenZhengDetialFabuAsynCall>
          getWenZhengDetialFabuAsynCallMembersInjector) {
    this.getWenZhengDetialFabuAsynCallMembersInjector =
        getWenZhengDetialFabuAsynCallMembersInjector;
  }

  @Override
  public GetWenZhengDetialFabuAsynCall get() {
    // Each call builds and injects a new object; nothing is cached.
    return MembersInjectors.injectMembers(
        getWenZhengDetialFabuAsynCallMembersInjector, new GetWenZhengDetialFabuAsynCall());
  }

  /**
   * Static shortcut equivalent to the constructor.
   */
  public static Factory<GetWenZhengDetialFabuAsynCall> create(
      MembersInjector<GetWenZhengDetialFabuAsynCall>
          getWenZhengDetialFabuAsynCallMembersInjector) {
    return new GetWenZhengDetialFabuAsynCall_Factory(getWenZhengDetialFabuAsynCallMembersInjector);
  }
}
