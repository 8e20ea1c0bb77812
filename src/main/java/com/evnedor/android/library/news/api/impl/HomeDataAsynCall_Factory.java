/*
 * Supplies HomeDataAsynCall instances to Dagger by constructing one per get() call and running on
 * it the members injector the factory has held since its construction; create is the static way to
 * obtain such a factory.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeDataAsynCall_Factory implements Factory<HomeDataAsynCall> {
  private final MembersInjector<HomeDataAsynCall> homeDataAsynCallMembersInjector;

  public HomeDataAsynCall_Factory(
      MembersInjector<HomeDataAsynCall> homeDataAsynCallMembersInjector) {
    this.homeDataAsynCallMembersInjector = homeDataAsynCallMembersInjector;
  }

  @Override
  public HomeDataAsynCall get() {
    // A new object is built every time, so the factory keeps no instance between calls.
    return MembersInjectors.injectMembers(homeDataAsynCallMembersInjector, new HomeDataAsynCall());
  }

  public static Factory<HomeDataAsynCall> create(
      MembersInjector<HomeDataAsynCall> homeDataAsynCallMembersInjector) {
    return new HomeDataAsynCall_Factory(homeDataAsynCallMembersInjector);
  }
}
