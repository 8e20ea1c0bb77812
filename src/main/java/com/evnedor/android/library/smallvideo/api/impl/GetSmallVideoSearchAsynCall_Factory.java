/*
 * Supplies GetSmallVideoSearchAsynCall instances for Dagger. Each get() call builds a new instance
 * with the no-argument constructor and runs the stored members injector on it before returning it,
 * so every caller receives its own injected object.
 */
package com.evnedor.android.library.smallvideo.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetSmallVideoSearchAsynCall_Factory implements Factory<GetSmallVideoSearchAsynCall> {
  private final MembersInjector<GetSmallVideoSearchAsynCall> getSmallVideoSearchAsynCallMembersInjector;

  public GetSmallVideoSearchAsynCall_Factory(
      MembersInjector<GetSmallVideoSearchAsynCall> getSmallVideoSearchAsynCallMembersInjector) {
    this.getSmallVideoSearchAsynCallMembersInjector = getSmallVideoSearchAsynCallMembersInjector;
  }

  @Override
  public GetSmallVideoSearchAsynCall get() {
    return MembersInjectors.injectMembers(
        getSmallVideoSearchAsynCallMembersInjector, new GetSmallVideoSearchAsynCall());
  }

  /**
   * The static entry point only wraps the given injector. No GetSmallVideoSearchAsynCall is built
   * until get() is called.
   */
  public static Factory<GetSmallVideoSearchAsynCall> create(
      MembersInjector<GetSmallVideoSearchAsynCall> getSmallVideoSearchAsynCallMembersInjector) {
    return new GetSmallVideoSearchAsynCall_Factory(getSmallVideoSearchAsynCallMembersInjector);
  }
}
