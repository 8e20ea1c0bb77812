/*
 * Supplies GetRevelationListByUserGUIDAsynCall instances for dependency injection. get() builds a
 * new object each time with the empty constructor and then applies the members injector that was
 * handed to the factory.
 */
package com.evnedor.android.library.baoliao.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetRevelationListByUserGUIDAsynCall_Factory implements Factory<GetRevelationListByUserGUIDAsynCall> {
  private final MembersInjector<GetRevelationListByUserGUIDAsynCall> getRevelationListByUserGUIDAsynCallMembersInjector;

  public GetRevelationListByUserGUIDAsynCall_Factory(MembersInjector<GetRevelationListByUserGUIDAsynCall> getRevelationListByUserGUIDAsynCallMembersInjector) {
    this.getRevelationListByUserGUIDAsynCallMembersInjector = getRevelationListByUserGUIDAsynCallMembersInjector;
  }

  @Override
  public GetRevelationListByUserGUIDAsynCall get() {
    // The injector runs on the new object before it is returned, so callers receive it fully
    // injected.
    return MembersInjectors.injectMembers(getRevelationListByUserGUIDAsynCallMembersInjector, new GetRevelationListByUserGUIDAsynCall());
  }

  /**
   * Static creator that only keeps the injector; no call object exists until get() runs.
   */
  public static Factory<GetRevelationListByUserGUIDAsynCall> create(MembersInjector<GetRevelationListByUserGUIDAsynCall> getRevelationListByUserGUIDAsynCallMembersInjector) {
    return new GetRevelationListByUserGUIDAsynCall_Factory(getRevelationListByUserGUIDAsynCallMembersInjector);
  }
}
