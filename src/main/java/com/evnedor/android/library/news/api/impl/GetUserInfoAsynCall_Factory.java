/*
 * Builds GetUserInfoAsynCall objects for Dagger. Each get() makes a fresh instance and runs the
 * stored members injector on it, so no two callers share one. The static create wraps a given
 * injector in a new factory.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetUserInfoAsynCall_Factory implements Factory<GetUserInfoAsynCall> {
  private final MembersInjector<GetUserInfoAsynCall> getUserInfoAsynCallMembersInjector;

  public GetUserInfoAsynCall_Factory(
      MembersInjector<GetUserInfoAsynCall> getUserInfoAsynCallMembersInjector) {
    this.getUserInfoAsynCallMembersInjector = getUserInfoAsynCallMembersInjector;
  }

  @Override
  public GetUserInfoAsynCall get() {
    // Injection happens after construction, so the constructor cannot use injected members.
    return MembersInjectors.injectMembers(getUserInfoAsynCallMembersInjector, new GetUserInfoAsynCall());
  }

  public static Factory<GetUserInfoAsynCall> create(
      MembersInjector<GetUserInfoAsynCall> getUserInfoAsynCallMembersInjector) {
    return new GetUserInfoAsynCall_Factory(getUserInfoAsynCallMembersInjector);
  }
}
