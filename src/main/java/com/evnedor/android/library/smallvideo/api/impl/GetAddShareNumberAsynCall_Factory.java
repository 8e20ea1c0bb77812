/*
 * Supplies GetAddShareNumberAsynCall instances to Dagger: each get() builds a fresh object with
 * the no-argument constructor and runs the stored MembersInjector over it, so injected members are
 * in place before a caller receives it.
 */
package com.evnedor.android.library.smallvideo.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetAddShareNumberAsynCall_Factory implements Factory<GetAddShareNumberAsynCall> {
  private final MembersInjector<GetAddShareNumberAsynCall> getAddShareNumberAsynCallMembersInjector;

  public GetAddShareNumberAsynCall_Factory(
      MembersInjector<GetAddShareNumberAsynCall> getAddShareNumberAsynCallMembersInjector) {
    this.getAddShareNumberAsynCallMembersInjector = getAddShareNumberAsynCallMembersInjector;
  }

  @Override
  public GetAddShareNumberAsynCall get() {
    // The injector runs after construction, so the constructor must not depend on injected
    // members.
    return MembersInjectors.injectMembers(
        getAddShareNumberAsynCallMembersInjector, new GetAddShareNumberAsynCall());
  }

  /**
   * Static factory method with the same effect as the constructor.
   */
  public static Factory<GetAddShareNumberAsynCall> create(
      MembersInjector<GetAddShareNumberAsynCall> getAddShareNumberAsynCallMembersInjector) {
    return new GetAddShareNumberAsynCall_Factory(getAddShareNumberAsynCallMembersInjector);
  }
}
