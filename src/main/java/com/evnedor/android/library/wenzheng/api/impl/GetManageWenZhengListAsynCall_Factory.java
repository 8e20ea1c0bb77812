/*
 * Dagger factory for GetManageWenZhengListAsynCall; create and the constructor both just store the
 * members injector used by get.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetManageWenZhengListAsynCall_Factory
  implements Factory<GetManageWenZhengListAsynCall> {
  /**
   * Never reassigned, so every instance from this factory goes through the same injector.
   */
  private final MembersInjector<GetManageWenZhengListAsynCall>
      getManageWenZhengListAsynCallMembersInjector;

  public GetManageWenZhengListAsynCall_Factory(
      MembersInjector<GetManageWenZhengListAsynCall> getManageWenZhengListAsynCallMembersInjector) {
    this.getManageWenZhengListAsynCallMembersInjector =
        getManageWenZhengListAsynCallMembersInjector;
  }

  @Override
  public GetManageWenZhengListAsynCall get() {
    // Each get returns a new object, already injected, rather than a shared one.
    return MembersInjectors.injectMembers(
        getManageWenZhengListAsynCallMembersInjector, new GetManageWenZhengListAsynCall());
  }

  /**
   * Static entry that wraps the given injector in a new factory.
   */
  public static Factory<GetManageWenZhengListAsynCall> create(
      MembersInjector<GetManageWenZhengListAsynCall> getManageWenZhengListAsynCallMembersInjector) {
    return new GetManageWenZhengListAsynCall_Factory(
        getManageWenZhengListAsynCallMembersInjector);
  }
}
