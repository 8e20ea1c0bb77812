/*
 * Dagger factory for GetPoliticsIndexInfoLoadMoreAsynCall. The static create method wraps a
 * members injector in a new factory. Each get call builds an instance with the no-argument
 * constructor and runs the injector on it before returning it.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetPoliticsIndexInfoLoadMoreAsynCall_Factory implements Factory<GetPoliticsIndexInfoLoadMoreAsynCall> {
  private final MembersInjector<GetPoliticsIndexInfoLoadMoreAsynCall> getPoliticsIndexInfoLoadMoreAsynCallMembersInjector;

  public GetPoliticsIndexInfoLoadMoreAsynCall_Factory(MembersInjector<GetPoliticsIndexInfoLoadMoreAsynCall> getPoliticsIndexInfoLoadMoreAsynCallMembersInjector) {
    this.getPoliticsIndexInfoLoadMoreAsynCallMembersInjector = getPoliticsIndexInfoLoadMoreAsynCallMembersInjector;
  }

  @Override
  public GetPoliticsIndexInfoLoadMoreAsynCall get() {
    // Each call makes a new object, so callers never share one. injectMembers fills the instance's
    // injected members and returns that same object.
    return MembersInjectors.injectMembers(
        getPoliticsIndexInfoLoadMoreAsynCallMembersInjector, new GetPoliticsIndexInfoLoadMoreAsynCall());
  }

  public static Factory<GetPoliticsIndexInfoLoadMoreAsynCall> create(
      MembersInjector<GetPoliticsIndexInfoLoadMoreAsynCall>
          getPoliticsIndexInfoLoadMoreAsynCallMembersInjector) {
    return new GetPoliticsIndexInfoLoadMoreAsynCall_Factory(
        getPoliticsIndexInfoLoadMoreAsynCallMembersInjector);
  }
}
