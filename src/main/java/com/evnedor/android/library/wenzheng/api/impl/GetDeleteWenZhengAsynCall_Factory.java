/*
 * Dagger factory for GetDeleteWenZhengAsynCall; create is the static entry, and the stored members
 * injector is reused for every object it produces.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetDeleteWenZhengAsynCall_Factory
  implements Factory<GetDeleteWenZhengAsynCall> {
  /**
   * Held for the factory's lifetime and applied to each new instance.
   */
  private final MembersInjector<GetDeleteWenZhengAsynCall>
      getDeleteWenZhengAsynCallMembersInjector;

  public GetDeleteWenZhengAsynCall_Factory(
      MembersInjector<GetDeleteWenZhengAsynCall> getDeleteWenZhengAsynCallMembersInjector) {
    this.getDeleteWenZhengAsynCallMembersInjector = getDeleteWenZhengAsynCallMembersInjector;
  }

  @Override
  public GetDeleteWenZhengAsynCall get() {
    // No instance is cached here: every get constructs a new call and injects it, returning that
    // same object.
    return MembersInjectors.injectMembers(
        getDeleteWenZhengAsynCallMembersInjector, new GetDeleteWenZhengAsynCall());
  }

  public static Factory<GetDeleteWenZhengAsynCall> create(
      MembersInjector<GetDeleteWenZhengAsynCall> getDeleteWenZhengAsynCallMembersInjector) {
    return new GetDeleteWenZhengAsynCall_Factory(getDeleteWenZhengAsynCallMembersInjector);
  }
}
