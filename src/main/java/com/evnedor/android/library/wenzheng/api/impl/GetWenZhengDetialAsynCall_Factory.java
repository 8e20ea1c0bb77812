/*
 * Dagger factory for GetWenZhengDetialAsynCall. Every get() makes a new instance and completes its
 * field injection through the stored members injector before returning it.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetWenZhengDetialAsynCall_Factory implements Factory<GetWenZhengDetialAsynCall> {
  /**
   * Injector applied to every instance this factory builds.
   */
  private final MembersInjector<GetWenZhengDetialAsynCall> getWenZhengDetialAsynCallMembersInjector;

  public GetWenZhengDetialAsynCall_Factory(
      MembersInjector<GetWenZhengDetialAsynCall> getWenZhengDetialAsynCallMembersInjector) {
    this.getWenZhengDetialAsynCallMembersInjector = getWenZhengDetialAsynCallMembersInjector;
  }

  @Override
  public GetWenZhengDetialAsynCall get() {
    // No instance is reused; each call constructs and injects a new one.
    return MembersInjectors.injectMembers(
        getWenZhengDetialAsynCallMembersInjector, new GetWenZhengDetialAsynCall());
  }

  /**
   * Static helper equal to invoking the constructor.
   */
  public static Factory<GetWenZhengDetialAsynCall> create(
      MembersInjector<GetWenZhengDetialAsynCall> getWenZhengDetialAsynCallMembersInjector) {
    return new GetWenZhengDetialAsynCall_Factory(getWenZhengDetialAsynCallMembersInjector);
  }
}
