/*
 * Gives Dagger GetWenzhengNoticeAsynCall instances: create wraps the members injector in a
 * factory, and each get makes a new object with the no-arg constructor, runs the injector over it
 * and returns it.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetWenzhengNoticeAsynCall_Factory
    implements Factory<GetWenzhengNoticeAsynCall> {
  private final MembersInjector<GetWenzhengNoticeAsynCall> getWenzhengNoticeAsynCallMembersInjector;

  public GetWenzhengNoticeAsynCall_Factory(
      MembersInjector<GetWenzhengNoticeAsynCall> getWenzhengNoticeAsynCallMembersInjector) {
    this.getWenzhengNoticeAsynCallMembersInjector = getWenzhengNoticeAsynCallMembersInjector;
  }

  @Override
  public GetWenzhengNoticeAsynCall get() {
    // A new call is made for each get, so no state carries over between consumers.
    return MembersInjectors.injectMembers(
        getWenzhengNoticeAsynCallMembersInjector, new GetWenzhengNoticeAsynCall());
  }

  public static Factory<GetWenzhengNoticeAsynCall> create(
      MembersInjector<GetWenzhengNoticeAsynCall> getWenzhengNoticeAsynCallMembersInjector) {
    return new GetWenzhengNoticeAsynCall_Factory(getWenzhengNoticeAsynCallMembersInjector);
  }
}
