/*
 * Creates GetLeaderNewsListAsynCall objects for dependency injection. Each one is made with the
 * empty constructor and then passed through the members injector held by the factory.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetLeaderNewsListAsynCall_Factory
    implements Factory<GetLeaderNewsListAsynCall> {
  private final MembersInjector<GetLeaderNewsListAsynCall> getLeaderNewsListAsynCallMembersInjector;

  public GetLeaderNewsListAsynCall_Factory(
      MembersInjector<GetLeaderNewsListAsynCall> getLeaderNewsListAsynCallMembersInjector) {
    this.getLeaderNewsListAsynCallMembersInjector = getLeaderNewsListAsynCallMembersInjector;
  }

  @Override
  public GetLeaderNewsListAsynCall get() {
    // injectMembers hands back the object it was given, so the caller receives this freshly built
    // instance, never a shared one.
    return MembersInjectors.injectMembers(
        getLeaderNewsListAsynCallMembersInjector, new GetLeaderNewsListAsynCall());
  }

  public static Factory<GetLeaderNewsListAsynCall> create(
      MembersInjector<GetLeaderNewsListAsynCall> getLeaderNewsListAsynCallMembersInjector) {
    return new GetLeaderNewsListAsynCall_Factory(getLeaderNewsListAsynCallMembersInjector);
  }
}
