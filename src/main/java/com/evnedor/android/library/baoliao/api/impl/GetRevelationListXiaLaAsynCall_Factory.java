/*
 * Supplies GetRevelationListXiaLaAsynCall instances for dependency injection. get() makes a new
 * object with the no-argument constructor on each call and then runs the stored members injector
 * on it.
 */
package com.evnedor.android.library.baoliao.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetRevelationListXiaLaAsynCall_Factory implements Factory<GetRevelationListXiaLaAsynCall> {
  private final MembersInjector<GetRevelationListXiaLaAsynCall> getRevelationListXiaLaAsynCallMembersInjector;

  public GetRevelationListXiaLaAsynCall_Factory(MembersInjector<GetRevelationListXiaLaAsynCall> getRevelationListXiaLaAsynCallMembersInjector) {
    this.getRevelationListXiaLaAsynCallMembersInjector = getRevelationListXiaLaAsynCallMembersInjector;
  }

  @Override
  public GetRevelationListXiaLaAsynCall get() {
    // A fresh instance per call, injected after construction and before it is handed out.
    return MembersInjectors.injectMembers(getRevelationListXiaLaAsynCallMembersInjector, new GetRevelationListXiaLaAsynCall());
  }

  /**
   * Static creator that keeps only the injector; get() produces the instances.
   */
  public static Factory<GetRevelationListXiaLaAsynCall> create(MembersInjector<GetRevelationListXiaLaAsynCall> getRevelationListXiaLaAsynCallMembersInjector) {
    return new GetRevelationListXiaLaAsynCall_Factory(getRevelationListXiaLaAsynCallMembersInjector);
  }
}
