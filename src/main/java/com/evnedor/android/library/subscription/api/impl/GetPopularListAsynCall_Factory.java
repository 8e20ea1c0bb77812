/*
 * Dagger factory that hands out a new GetPopularListAsynCall for each get() call, after the stored
 * MembersInjector has injected its members into it.
 */
package com.evnedor.android.library.subscription.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetPopularListAsynCall_Factory implements Factory<GetPopularListAsynCall> {
  private final MembersInjector<GetPopularListAsynCall> getPopularListAsynCallMembersInjector;

  public GetPopularListAsynCall_Factory(
      MembersInjector<GetPopularListAsynCall> getPopularListAsynCallMembersInjector) {
    this.getPopularListAsynCallMembersInjector = getPopularListAsynCallMembersInjector;
  }

  @Override
  public GetPopularListAsynCall get() {
    return MembersInjectors.injectMembers(
        getPopularListAsynCallMembersInjector, new GetPopularListAsynCall());
  }

  /**
   * Static helper returning a factory bound to the given injector; the factory keeps no instances
   * between calls.
   */
  public static Factory<GetPopularListAsynCall> create(
      MembersInjector<GetPopularListAsynCall> getPopularListAsynCallMembersInjector) {
    return new GetPopularListAsynCall_Factory(getPopularListAsynCallMembersInjector);
  }
}
