/*
 * Dagger factory for GetWenZhengHomeIndexInfoAsynCall. get() builds a fresh instance with the
 * no-argument constructor and runs the stored members injector on it before returning.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetWenZhengHomeIndexInfoAsynCall_Factory
    implements Factory<GetWenZhengHomeIndexInfoAsynCall> {
  /**
   * Injector set once and applied to every created instance.
   */
  private final MembersInjector<GetWenZhengHomeIndexInfoAsynCall>
      getWenZhengHomeIndexInfoAsynCallMembersInjector;

  public GetWenZhengHomeIndexInfoAsynCall_Factory(
      MembersInjector<GetWenZhengHomeIndexInfoAsynCall>
          getWenZhengHomeIndexInfoAsynCallMembersInjector) {
    this.getWenZhengHomeIndexInfoAsynCallMembersInjector =
        getWenZhengHomeIndexInfoAsynCallMembersInjector;
  }

  @Override
  public GetWenZhengHomeIndexInfoAsynCall get() {
    // Two calls give two distinct objects; no instance is shared.
    return MembersInjectors.injectMembers(
        getWenZhengHomeIndexInfoAsynCallMembersInjector, new GetWenZhengHomeIndexInfoAsynCall());
  }

  /**
   * Static entry point doing the same as the constructor.
   */
  public static Factory<GetWenZhengHomeIndexInfoAsynCall> create(
      MembersInjector<GetWenZhengHomeIndexInfoAsynCall>
          getWenZhengHomeIndexInfoAsynCallMembersInjector) {
    return new GetWenZhengHomeIndexInfoAsynCall_Factory(
        getWenZhengHomeIndexInfoAsynCallMembersInjector);
  }
}
