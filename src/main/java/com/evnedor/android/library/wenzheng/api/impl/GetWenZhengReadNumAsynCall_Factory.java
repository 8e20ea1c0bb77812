/*
 * Lets Dagger obtain GetWenZhengReadNumAsynCall objects: the static create stores the given
 * members injector, and get makes a fresh instance with the no-arg constructor, passes it through
 * that injector and returns it, so callers never receive a shared instance.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetWenZhengReadNumAsynCall_Factory
    implements Factory<GetWenZhengReadNumAsynCall> {
  /**
   * Applied to every instance that get creates, and held for the factory's lifetime.
   */
  private final MembersInjector<GetWenZhengReadNumAsynCall> getWenZhengReadNumAsynCallMembersInjector;

  public GetWenZhengReadNumAsynCall_Factory(
      MembersInjector<GetWenZhengReadNumAsynCall> getWenZhengReadNumAsynCallMembersInjector) {
    this.getWenZhengReadNumAsynCallMembersInjector = getWenZhengReadNumAsynCallMembersInjector;
  }

  @Override
  public GetWenZhengReadNumAsynCall get() {
    return MembersInjectors.injectMembers(
        getWenZhengReadNumAsynCallMembersInjector, new GetWenZhengReadNumAsynCall());
  }

  public static Factory<GetWenZhengReadNumAsynCall> create(
      MembersInjector<GetWenZhengReadNumAsynCall> getWenZhengReadNumAsynCallMembersInjector) {
    return new GetWenZhengReadNumAsynCall_Factory(getWenZhengReadNumAsynCallMembersInjector);
  }
}
