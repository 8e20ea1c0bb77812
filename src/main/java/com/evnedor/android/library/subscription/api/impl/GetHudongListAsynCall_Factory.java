/*
 * Supplies GetHudongListAsynCall instances to Dagger. Each get() builds a fresh object with the
 * @Inject constructor and passes it through the stored MembersInjector before returning it, so no
 * instance is shared between calls.
 */
package com.evnedor.android.library.subscription.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetHudongListAsynCall_Factory implements Factory<GetHudongListAsynCall> {
  private final MembersInjector<GetHudongListAsynCall>
      getHudongListAsynCallMembersInjector;

  public GetHudongListAsynCall_Factory(
      MembersInjector<GetHudongListAsynCall> getHudongListAsynCallMembersInjector) {
    this.getHudongListAsynCallMembersInjector = getHudongListAsynCallMembersInjector;
  }

  @Override
  public GetHudongListAsynCall get() {
    return MembersInjectors.injectMembers(
        getHudongListAsynCallMembersInjector, new GetHudongListAsynCall());
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<GetHudongListAsynCall> create(
      MembersInjector<GetHudongListAsynCall> getHudongListAsynCallMembersInjector) {
    return new GetHudongListAsynCall_Factory(getHudongListAsynCallMembersInjector);
  }
}
