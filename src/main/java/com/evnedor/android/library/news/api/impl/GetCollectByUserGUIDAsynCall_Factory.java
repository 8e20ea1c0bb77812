/*
 * Hands out GetCollectByUserGUIDAsynCall instances to dependency injection. Each one is freshly
 * built and then processed by the members injector given to the constructor.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetCollectByUserGUIDAsynCall_Factory
    implements Factory<GetCollectByUserGUIDAsynCall> {
  private final MembersInjector<GetCollectByUserGUIDAsynCall>
      getCollectByUserGUIDAsynCallMembersInjector;

  public GetCollectByUserGUIDAsynCall_Factory(
      MembersInjector<GetCollectByUserGUIDAsynCall> getCollectByUserGUIDAsynCallMembersInjector) {
    this.getCollectByUserGUIDAsynCallMembersInjector =
        getCollectByUserGUIDAsynCallMembersInjector;
  }

  @Override
  public GetCollectByUserGUIDAsynCall get() {
    // No instance is reused: every get() constructs a new one, injects it, and returns that same
    // object.
    return MembersInjectors.injectMembers(
        getCollectByUserGUIDAsynCallMembersInjector, new GetCollectByUserGUIDAsynCall());
  }

  /**
   * Static shortcut that wraps the injector in a new factory.
   */
  public static Factory<GetCollectByUserGUIDAsynCall> create(
      MembersInjector<GetCollectByUserGUIDAsynCall> getCollectByUserGUIDAsynCallMembersInjector) {
    return new GetCollectByUserGUIDAsynCall_Factory(getCollectByUserGUIDAsynCallMembersInjector);
  }
}
