/*
 * Dagger factory for GetWenZhengSearchAsynCall: create builds it around a members injector, and
 * each get returns a new instance made by the no-arg constructor after that injector has run on
 * it, so every consumer holds its own call object.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetWenZhengSearchAsynCall_Factory implements Factory<GetWenZhengSearchAsynCall> {
  private final MembersInjector<GetWenZhengSearchAsynCall> getWenZhengSearchAsynCallMembersInjector;

  public GetWenZhengSearchAsynCall_Factory(
      MembersInjector<GetWenZhengSearchAsynCall> getWenZhengSearchAsynCallMembersInjector) {
    this.getWenZhengSearchAsynCallMembersInjector = getWenZhengSearchAsynCallMembersInjector;
  }

  @Override
  public GetWenZhengSearchAsynCall get() {
    return MembersInjectors.injectMembers(
        getWenZhengSearchAsynCallMembersInjector, new GetWenZhengSearchAsynCall());
  }

  public static Factory<GetWenZhengSearchAsynCall> create(
      MembersInjector<GetWenZhengSearchAsynCall> getWenZhengSearchAsynCallMembersInjector) {
    return new GetWenZhengSearchAsynCall_Factory(getWenZhengSearchAsynCallMembersInjector);
  }
}
