/*
 * Supplies GetSmallVideoFootprintAsynCall instances to Dagger: each get() builds a new object with
 * the no-argument constructor and applies the stored MembersInjector, so injected members are
 * ready before the caller gets it.
 */
package com.evnedor.android.library.smallvideo.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetSmallVideoFootprintAsynCall_Factory
    implements Factory<GetSmallVideoFootprintAsynCall> {
  private final MembersInjector<GetSmallVideoFootprintAsynCall>
      getSmallVideoFootprintAsynCallMembersInjector;

  public GetSmallVideoFootprintAsynCall_Factory(
      MembersInjector<GetSmallVideoFootprintAsynCall> getSmallVideoFootprintAsynCallMembersInjector) {
    this.getSmallVideoFootprintAsynCallMembersInjector =
        getSmallVideoFootprintAsynCallMembersInjector;
  }

  @Override
  public GetSmallVideoFootprintAsynCall get() {
    // Because injection follows construction, injected members are unset inside the constructor.
    return MembersInjectors.injectMembers(
        getSmallVideoFootprintAsynCallMembersInjector, new GetSmallVideoFootprintAsynCall());
  }

  /**
   * Static factory method with the same effect as the constructor.
   */
  public static Factory<GetSmallVideoFootprintAsynCall> create(
      MembersInjector<GetSmallVideoFootprintAsynCall> getSmallVideoFootprintAsynCallMembersInjector) {
    return new GetSmallVideoFootprintAsynCall_Factory(getSmallVideoFootprintAsynCallMembersInjector);
  }
}
