/*
 * Dagger factory that constructs GetDepartrankAsynCall and applies its members injector; it holds
 * no other state.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetDepartrankAsynCall_Factory
  implements Factory<GetDepartrankAsynCall> {
  /**
   * Set once in the constructor and applied on every get.
   */
  private final MembersInjector<GetDepartrankAsynCall> getDepartrankAsynCallMembersInjector;

  public GetDepartrankAsynCall_Factory(
      MembersInjector<GetDepartrankAsynCall> getDepartrankAsynCallMembersInjector) {
    this.getDepartrankAsynCallMembersInjector = getDepartrankAsynCallMembersInjector;
  }

  @Override
  public GetDepartrankAsynCall get() {
    // Each get yields a distinct instance with injection already run, so call can be used on it at
    // once.
    return MembersInjectors.injectMembers(
        getDepartrankAsynCallMembersInjector, new GetDepartrankAsynCall());
  }

  public static Factory<GetDepartrankAsynCall> create(
      MembersInjector<GetDepartrankAsynCall> getDepartrankAsynCallMembersInjector) {
    return new GetDepartrankAsynCall_Factory(getDepartrankAsynCallMembersInjector);
  }
}
