/*
 * Supplies GdyComfirmAsynCall instances for dependency injection: get() builds a fresh object with
 * the no-argument constructor and runs the stored members injector over it before returning it.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GdyComfirmAsynCall_Factory implements Factory<GdyComfirmAsynCall> {
  private final MembersInjector<GdyComfirmAsynCall> gdyComfirmAsynCallMembersInjector;

  public GdyComfirmAsynCall_Factory(
      MembersInjector<GdyComfirmAsynCall> gdyComfirmAsynCallMembersInjector) {
    this.gdyComfirmAsynCallMembersInjector = gdyComfirmAsynCallMembersInjector;
  }

  @Override
  public GdyComfirmAsynCall get() {
    // Each call returns a new instance, so callers never share one through this factory.
    return MembersInjectors.injectMembers(
        gdyComfirmAsynCallMembersInjector, new GdyComfirmAsynCall());
  }

  public static Factory<GdyComfirmAsynCall> create(
      MembersInjector<GdyComfirmAsynCall> gdyComfirmAsynCallMembersInjector) {
    return new GdyComfirmAsynCall_Factory(gdyComfirmAsynCallMembersInjector);
  }
}
