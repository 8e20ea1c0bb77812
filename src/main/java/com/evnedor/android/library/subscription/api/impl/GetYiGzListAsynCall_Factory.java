/*
 * A dependency-injection factory for GetYiGzListAsynCall. Each get() creates a new instance and
 * runs the stored members injector over it. create is the static way to build the factory.
 */
package com.evnedor.android.library.subscription.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetYiGzListAsynCall_Factory implements Factory<GetYiGzListAsynCall> {
  private final MembersInjector<GetYiGzListAsynCall> getYiGzListAsynCallMembersInjector;

  public GetYiGzListAsynCall_Factory(
      MembersInjector<GetYiGzListAsynCall> getYiGzListAsynCallMembersInjector) {
    this.getYiGzListAsynCallMembersInjector = getYiGzListAsynCallMembersInjector;
  }

  @Override
  public GetYiGzListAsynCall get() {
    // A new object is built on every call, so no instance is cached.
    return MembersInjectors.injectMembers(getYiGzListAsynCallMembersInjector,
        new GetYiGzListAsynCall());
  }

  public static Factory<GetYiGzListAsynCall> create(
      MembersInjector<GetYiGzListAsynCall> getYiGzListAsynCallMembersInjector) {
    return new GetYiGzListAsynCall_Factory(getYiGzListAsynCallMembersInjector);
  }
}
