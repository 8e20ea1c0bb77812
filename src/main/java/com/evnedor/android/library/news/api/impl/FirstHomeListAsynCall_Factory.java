/*
 * Supplies FirstHomeListAsynCall objects to the injection graph: each get constructs a new one and
 * passes it through the members injector kept in the single field.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FirstHomeListAsynCall_Factory implements Factory<FirstHomeListAsynCall> {
  private final MembersInjector<FirstHomeListAsynCall> firstHomeListAsynCallMembersInjector;

  public FirstHomeListAsynCall_Factory(
      MembersInjector<FirstHomeListAsynCall> firstHomeListAsynCallMembersInjector) {
    this.firstHomeListAsynCallMembersInjector = firstHomeListAsynCallMembersInjector;
  }

  @Override
  public FirstHomeListAsynCall get() {
    // The object is fully injected before it leaves get, so callers never see it half set up.
    return MembersInjectors.injectMembers(
        firstHomeListAsynCallMembersInjector, new FirstHomeListAsynCall());
  }

  public static Factory<FirstHomeListAsynCall> create(
      MembersInjector<FirstHomeListAsynCall> firstHomeListAsynCallMembersInjector) {
    return new FirstHomeListAsynCall_Factory(firstHomeListAsynCallMembersInjector);
  }
}
