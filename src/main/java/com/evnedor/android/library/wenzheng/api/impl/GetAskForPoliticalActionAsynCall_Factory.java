/*
 * Supplies GetAskForPoliticalActionAsynCall objects to Dagger: create wraps a members injector in
 * a factory, and each get constructs a new call and runs that injector on it before returning it.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetAskForPoliticalActionAsynCall_Factory
  implements Factory<GetAskForPoliticalActionAsynCall> {
  private final MembersInjector<GetAskForPoliticalActionAsynCall>
      getAskForPoliticalActionAsynCallMembersInjector;

  public GetAskForPoliticalActionAsynCall_Factory(
      MembersInjector<GetAskForPoliticalActionAsynCall>
          getAskForPoliticalActionAsynCallMembersInjector) {
    this.getAskForPoliticalActionAsynCallMembersInjector =
        getAskForPoliticalActionAsynCallMembersInjector;
  }

  @Override
  public GetAskForPoliticalActionAsynCall get() {
    // A new instance is made on every get, so nothing is shared between callers; injectMembers
    // returns the same object it was handed, after injection.
    return MembersInjectors.injectMembers(
        getAskForPoliticalActionAsynCallMembersInjector,
        new GetAskForPoliticalActionAsynCall());
  }

  public static Factory<GetAskForPoliticalActionAsynCall> create(
      MembersInjector<GetAskForPoliticalActionAsynCall>
          getAskForPoliticalActionAsynCallMembersInjector) {
    return new GetAskForPoliticalActionAsynCall_Factory(
        getAskForPoliticalActionAsynCallMembersInjector);
  }
}
