/*
 * Dagger factory for BusGetCollectAsynCall. get constructs a new instance with the no-argument
 * constructor, passes it through the stored members injector and returns it, one separate object
 * per lookup.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BusGetCollectAsynCall_Factory implements Factory<BusGetCollectAsynCall> {
  private final MembersInjector<BusGetCollectAsynCall> busGetCollectAsynCallMembersInjector;

  public BusGetCollectAsynCall_Factory(
      MembersInjector<BusGetCollectAsynCall> busGetCollectAsynCallMembersInjector) {
    this.busGetCollectAsynCallMembersInjector = busGetCollectAsynCallMembersInjector;
  }

  @Override
  public BusGetCollectAsynCall get() {
    return MembersInjectors.injectMembers(
        busGetCollectAsynCallMembersInjector, new BusGetCollectAsynCall());
  }

  /**
   * Static helper that stores the given injector in a new factory.
   */
  public static Factory<BusGetCollectAsynCall> create(
      MembersInjector<BusGetCollectAsynCall> busGetCollectAsynCallMembersInjector) {
    return new BusGetCollectAsynCall_Factory(busGetCollectAsynCallMembersInjector);
  }
}
