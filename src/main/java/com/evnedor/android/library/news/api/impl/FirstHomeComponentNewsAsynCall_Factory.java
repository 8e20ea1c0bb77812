package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Unscoped Dagger factory for FirstHomeComponentNewsAsynCall. It holds only the members injector.
 */
public final class FirstHomeComponentNewsAsynCall_Factory
    implements Factory<FirstHomeComponentNewsAsynCall> {
  private final MembersInjector<FirstHomeComponentNewsAsynCall>
      firstHomeComponentNewsAsynCallMembersInjector;

  public FirstHomeComponentNewsAsynCall_Factory(
      MembersInjector<FirstHomeComponentNewsAsynCall> firstHomeComponentNewsAsynCallMembersInjector) {
    this.firstHomeComponentNewsAsynCallMembersInjector =
        firstHomeComponentNewsAsynCallMembersInjector;
  }

  @Override
  public FirstHomeComponentNewsAsynCall get() {
    // Each get() creates and injects a separate instance, so no state carries over between
    // consumers.
    return MembersInjectors.injectMembers(
        firstHomeComponentNewsAsynCallMembersInjector, new FirstHomeComponentNewsAsynCall());
  }

  public static Factory<FirstHomeComponentNewsAsynCall> create(
      MembersInjector<FirstHomeComponentNewsAsynCall> firstHomeComponentNewsAsynCallMembersInjector) {
    return new FirstHomeComponentNewsAsynCall_Factory(firstHomeComponentNewsAsynCallMembersInjector);
  }
}
