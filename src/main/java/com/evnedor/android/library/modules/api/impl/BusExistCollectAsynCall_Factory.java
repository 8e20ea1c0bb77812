/*
 * Builds BusExistCollectAsynCall objects for Dagger. get creates a fresh instance via the
 * no-argument constructor, applies the stored members injector and returns it, so no two lookups
 * share an instance.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BusExistCollectAsynCall_Factory implements Factory<BusExistCollectAsynCall> {
  private final MembersInjector<BusExistCollectAsynCall> busExistCollectAsynCallMembersInjector;

  public BusExistCollectAsynCall_Factory(
      MembersInjector<BusExistCollectAsynCall> busExistCollectAsynCallMembersInjector) {
    this.busExistCollectAsynCallMembersInjector = busExistCollectAsynCallMembersInjector;
  }

  @Override
  public BusExistCollectAsynCall get() {
    return MembersInjectors.injectMembers(
        busExistCollectAsynCallMembersInjector, new BusExistCollectAsynCall());
  }

  /**
   * Static wrapper that creates the factory around the given injector, kept for every later get.
   */
  public static Factory<BusExistCollectAsynCall> create(
      MembersInjector<BusExistCollectAsynCall> busExistCollectAsynCallMembersInjector) {
    return new BusExistCollectAsynCall_Factory(busExistCollectAsynCallMembersInjector);
  }
}
