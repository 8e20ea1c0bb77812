/*
 * Dagger factory that yields LoadGetNewsChildUpListAsynCall instances. It holds the members
 * injector given when it was created. On each get() it constructs a new instance, passes it with
 * that injector to MembersInjectors.injectMembers and returns what that call returns.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoadGetNewsChildUpListAsynCall_Factory implements Factory<LoadGetNewsChildUpListAsynCall> {
  private final MembersInjector<LoadGetNewsChildUpListAsynCall> loadGetNewsChildUpListAsynCallMembersInjector;

  public LoadGetNewsChildUpListAsynCall_Factory(
      MembersInjector<LoadGetNewsChildUpListAsynCall> loadGetNewsChildUpListAsynCallMembersInjector) {
    this.loadGetNewsChildUpListAsynCallMembersInjector = loadGetNewsChildUpListAsynCallMembersInjector;
  }

  @Override
  public LoadGetNewsChildUpListAsynCall get() {
    return MembersInjectors.injectMembers(loadGetNewsChildUpListAsynCallMembersInjector, new LoadGetNewsChildUpListAsynCall());
  }

  /**
   * Static entry point equivalent to calling the public constructor with the same injector.
   */
  public static Factory<LoadGetNewsChildUpListAsynCall> create(
      MembersInjector<LoadGetNewsChildUpListAsynCall> loadGetNewsChildUpListAsynCallMembersInjector) {
    return new LoadGetNewsChildUpListAsynCall_Factory(loadGetNewsChildUpListAsynCallMembersInjector);
  }
}
