/*
 * Supplies GetLatestReplyListAsynCall instances for Dagger. Each get() builds a new object with
 * the no-argument constructor, runs the stored members injector on it and returns it, so no
 * instance is reused across calls.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetLatestReplyListAsynCall_Factory implements Factory<GetLatestReplyListAsynCall> {
  /**
   * The injector applied to each instance get() creates; it is the factory's only state.
   */
  private final MembersInjector<GetLatestReplyListAsynCall> getLatestReplyListAsynCallMembersInjector;

  public GetLatestReplyListAsynCall_Factory(
      MembersInjector<GetLatestReplyListAsynCall> getLatestReplyListAsynCallMembersInjector) {
    this.getLatestReplyListAsynCallMembersInjector = getLatestReplyListAsynCallMembersInjector;
  }

  @Override
  public GetLatestReplyListAsynCall get() {
    return MembersInjectors.injectMembers(
        getLatestReplyListAsynCallMembersInjector, new GetLatestReplyListAsynCall());
  }

  public static Factory<GetLatestReplyListAsynCall> create(
      MembersInjector<GetLatestReplyListAsynCall> getLatestReplyListAsynCallMembersInjector) {
    return new GetLatestReplyListAsynCall_Factory(getLatestReplyListAsynCallMembersInjector);
  }
}
