/*
 * Supplies GetSmallVideoByResUnitIDAsynCall instances to Dagger: each get() constructs a new
 * object with the no-argument constructor and then applies the stored MembersInjector, so injected
 * members are populated before the object is returned.
 */
package com.evnedor.android.library.smallvideo.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetSmallVideoByResUnitIDAsynCall_Factory
    implements Factory<GetSmallVideoByResUnitIDAsynCall> {
  private final MembersInjector<GetSmallVideoByResUnitIDAsynCall>
      getSmallVideoByResUnitIDAsynCallMembersInjector;

  public GetSmallVideoByResUnitIDAsynCall_Factory(
      MembersInjector<GetSmallVideoByResUnitIDAsynCall> getSmallVideoByResUnitIDAsynCallMembersInjector) {
    this.getSmallVideoByResUnitIDAsynCallMembersInjector =
        getSmallVideoByResUnitIDAsynCallMembersInjector;
  }

  @Override
  public GetSmallVideoByResUnitIDAsynCall get() {
    // Every call returns a separate instance, built first and injected afterwards.
    return MembersInjectors.injectMembers(
        getSmallVideoByResUnitIDAsynCallMembersInjector, new GetSmallVideoByResUnitIDAsynCall());
  }

  /**
   * Static factory method that wraps the given injector, with the same effect as calling the
   * constructor.
   */
  public static Factory<GetSmallVideoByResUnitIDAsynCall> create(
      MembersInjector<GetSmallVideoByResUnitIDAsynCall> getSmallVideoByResUnitIDAsynCallMembersInjector) {
    return new GetSmallVideoByResUnitIDAsynCall_Factory(
        getSmallVideoByResUnitIDAsynCallMembersInjector);
  }
}
