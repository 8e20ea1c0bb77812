/*
 * Dagger factory for GetIndexmoduleAsynCall that builds one new, member-injected instance per get
 * call.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetIndexmoduleAsynCall_Factory
  implements Factory<GetIndexmoduleAsynCall> {
  /**
   * Supplied once via create or the constructor and kept for all later get calls.
   */
  private final MembersInjector<GetIndexmoduleAsynCall> getIndexmoduleAsynCallMembersInjector;

  public GetIndexmoduleAsynCall_Factory(
      MembersInjector<GetIndexmoduleAsynCall> getIndexmoduleAsynCallMembersInjector) {
    this.getIndexmoduleAsynCallMembersInjector = getIndexmoduleAsynCallMembersInjector;
  }

  @Override
  public GetIndexmoduleAsynCall get() {
    // Construction comes first, then injection through the stored injector; the injected object
    // itself is returned.
    return MembersInjectors.injectMembers(
        getIndexmoduleAsynCallMembersInjector, new GetIndexmoduleAsynCall());
  }

  public static Factory<GetIndexmoduleAsynCall> create(
      MembersInjector<GetIndexmoduleAsynCall> getIndexmoduleAsynCallMembersInjector) {
    return new GetIndexmoduleAsynCall_Factory(getIndexmoduleAsynCallMembersInjector);
  }
}
