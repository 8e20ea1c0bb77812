/*
 * Supplies GetRevelationListShangLaAsynCall instances for dependency injection. Every get()
 * constructs a new object and runs the stored members injector on it before returning it, so
 * callers never share an instance.
 */
package com.evnedor.android.library.baoliao.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetRevelationListShangLaAsynCall_Factory implements Factory<GetRevelationListShangLaAsynCall> {
  private final MembersInjector<GetRevelationListShangLaAsynCall> getRevelationListShangLaAsynCallMembersInjector;

  public GetRevelationListShangLaAsynCall_Factory(MembersInjector<GetRevelationListShangLaAsynCall> getRevelationListShangLaAsynCallMembersInjector) {
    this.getRevelationListShangLaAsynCallMembersInjector = getRevelationListShangLaAsynCallMembersInjector;
  }

  @Override
  public GetRevelationListShangLaAsynCall get() {
    // Construction comes first and member injection second, so the returned object is already
    // injected.
    return MembersInjectors.injectMembers(getRevelationListShangLaAsynCallMembersInjector, new GetRevelationListShangLaAsynCall());
  }

  /**
   * Static creator that wraps the injector; instances are only made when get() is called.
   */
  public static Factory<GetRevelationListShangLaAsynCall> create(MembersInjector<GetRevelationListShangLaAsynCall> getRevelationListShangLaAsynCallMembersInjector) {
    return new GetRevelationListShangLaAsynCall_Factory(getRevelationListShangLaAsynCallMembersInjector);
  }
}
