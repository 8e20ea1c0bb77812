/*
 * Dagger factory for GetDepartrankWenjiAsynCall: create wraps a members injector, and get turns it
 * into injected, newly built instances.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetDepartrankWenjiAsynCall_Factory
  implements Factory<GetDepartrankWenjiAsynCall> {
  /**
   * The only state, shared by every instance this factory produces.
   */
  private final MembersInjector<GetDepartrankWenjiAsynCall> getDepartrankWenjiAsynCallMembersInjector;

  public GetDepartrankWenjiAsynCall_Factory(
      MembersInjector<GetDepartrankWenjiAsynCall> getDepartrankWenjiAsynCallMembersInjector) {
    this.getDepartrankWenjiAsynCallMembersInjector = getDepartrankWenjiAsynCallMembersInjector;
  }

  @Override
  public GetDepartrankWenjiAsynCall get() {
    // A new object per get; injectMembers hands back that same object once its members are
    // injected.
    return MembersInjectors.injectMembers(
        getDepartrankWenjiAsynCallMembersInjector, new GetDepartrankWenjiAsynCall());
  }

  public static Factory<GetDepartrankWenjiAsynCall> create(
      MembersInjector<GetDepartrankWenjiAsynCall> getDepartrankWenjiAsynCallMembersInjector) {
    return new GetDepartrankWenjiAsynCall_Factory(getDepartrankWenjiAsynCallMembersInjector);
  }
}
