/*
 * Supplies GetWenZhengRateingAsynCall instances to Dagger: create wraps a members injector in a
 * factory, and each get builds a new call through its no-arg constructor and runs that injector on
 * it before returning it, so get calls never share an instance.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetWenZhengRateingAsynCall_Factory implements Factory<GetWenZhengRateingAsynCall> {
  private final MembersInjector<GetWenZhengRateingAsynCall> getWenZhengRateingAsynCallMembersInjector;

  public GetWenZhengRateingAsynCall_Factory(
      MembersInjector<GetWenZhengRateingAsynCall> getWenZhengRateingAsynCallMembersInjector) {
    this.getWenZhengRateingAsynCallMembersInjector = getWenZhengRateingAsynCallMembersInjector;
  }

  @Override
  public GetWenZhengRateingAsynCall get() {
    return MembersInjectors.injectMembers(
        getWenZhengRateingAsynCallMembersInjector, new GetWenZhengRateingAsynCall());
  }

  public static Factory<GetWenZhengRateingAsynCall> create(
      MembersInjector<GetWenZhengRateingAsynCall> getWenZhengRateingAsynCallMembersInjector) {
    return new GetWenZhengRateingAsynCall_Factory(getWenZhengRateingAsynCallMembersInjector);
  }
}
