/*
 * Supplies BusDeleteUserCollectAsynCall instances to Dagger. get calls the no-argument
 * constructor, hands the new object to the stored members injector and returns the injected
 * result, giving every lookup its own instance.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BusDeleteUserCollectAsynCall_Factory
    implements Factory<BusDeleteUserCollectAsynCall> {
  private final MembersInjector<BusDeleteUserCollectAsynCall>
      busDeleteUserCollectAsynCallMembersInjector;

  public BusDeleteUserCollectAsynCall_Factory(
      MembersInjector<BusDeleteUserCollectAsynCall> busDeleteUserCollectAsynCallMembersInjector) {
    this.busDeleteUserCollectAsynCallMembersInjector =
        busDeleteUserCollectAsynCallMembersInjector;
  }

  @Override
  public BusDeleteUserCollectAsynCall get() {
    return MembersInjectors.injectMembers(
        busDeleteUserCollectAsynCallMembersInjector, new BusDeleteUserCollectAsynCall());
  }

  /**
   * Static entry point that wraps the supplied members injector in a new factory, and that
   * injector is applied on each later get.
   */
  public static Factory<BusDeleteUserCollectAsynCall> create(
      MembersInjector<BusDeleteUserCollectAsynCall> busDeleteUserCollectAsynCallMembersInjector) {
    return new BusDeleteUserCollectAsynCall_Factory(busDeleteUserCollectAsynCallMembersInjector);
  }
}
