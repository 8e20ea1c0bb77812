/*
 * Supplies GetWenZhengSearchListInfoAsynCall to Dagger: the static create stores a members
 * injector in a new factory, and get constructs a fresh instance with the no-arg constructor, runs
 * that injector on it and returns the result, so repeated get calls never share an instance.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetWenZhengSearchListInfoAsynCall_Factory
    implements Factory<GetWenZhengSearchListInfoAsynCall> {
  private final MembersInjector<GetWenZhengSearchListInfoAsynCall>
      getWenZhengSearchListInfoAsynCallMembersInjector;

  public GetWenZhengSearchListInfoAsynCall_Factory(
      MembersInjector<GetWenZhengSearchListInfoAsynCall>
          getWenZhengSearchListInfoAsynCallMembersInjector) {
    this.getWenZhengSearchListInfoAsynCallMembersInjector =
        getWenZhengSearchListInfoAsynCallMembersInjector;
  }

  @Override
  public GetWenZhengSearchListInfoAsynCall get() {
    // The injector runs after construction, so members it sets are not yet available inside the
    // constructor.
    return MembersInjectors.injectMembers(
        getWenZhengSearchListInfoAsynCallMembersInjector, new GetWenZhengSearchListInfoAsynCall());
  }

  public static Factory<GetWenZhengSearchListInfoAsynCall> create(
      MembersInjector<GetWenZhengSearchListInfoAsynCall>
          getWenZhengSearchListInfoAsynCallMembersInjector) {
    return new GetWenZhengSearchListInfoAsynCall_Factory(
        getWenZhengSearchListInfoAsynCallMembersInjector);
  }
}
