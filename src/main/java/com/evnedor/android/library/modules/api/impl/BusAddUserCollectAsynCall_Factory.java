/*
 * Dagger factory for BusAddUserCollectAsynCall. Each get constructs a new instance with the
 * no-argument constructor, runs the stored members injector on it and returns it, so callers never
 * receive a shared object.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BusAddUserCollectAsynCall_Factory implements Factory<BusAddUserCollectAsynCall> {
  private final MembersInjector<BusAddUserCollectAsynCall> busAddUserCollectAsynCallMembersInjector;

  public BusAddUserCollectAsynCall_Factory(
      MembersInjector<BusAddUserCollectAsynCall> busAddUserCollectAsynCallMembersInjector) {
    this.busAddUserCollectAsynCallMembersInjector = busAddUserCollectAsynCallMembersInjector;
  }

  @Override
  public BusAddUserCollectAsynCall get() {
    return MembersInjectors.injectMembers(
        busAddUserCollectAsynCallMembersInjector, new BusAddUserCollectAsynCall());
  }

  /**
   * Static helper that builds a factory keeping the given injector for all later get calls.
   */
  public static Factory<BusAddUserCollectAsynCall> create(
      MembersInjector<BusAddUserCollectAsynCall> busAddUserCollectAsynCallMembersInjector) {
    return new BusAddUserCollectAsynCall_Factory(busAddUserCollectAsynCallMembersInjector);
  }
}
