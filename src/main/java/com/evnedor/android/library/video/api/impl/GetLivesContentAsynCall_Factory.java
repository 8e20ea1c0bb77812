/*
 * Dagger Factory for GetLivesContentAsynCall. get() constructs a new instance, member-injects it
 * with the stored injector and returns it, so each caller gets its own object.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetLivesContentAsynCall_Factory implements Factory<GetLivesContentAsynCall> {
  /**
   * Held for the factory's lifetime and applied on each get().
   */
  private final MembersInjector<GetLivesContentAsynCall> getLivesContentAsynCallMembersInjector;

  public GetLivesContentAsynCall_Factory(
      MembersInjector<GetLivesContentAsynCall> getLivesContentAsynCallMembersInjector) {
    this.getLivesContentAsynCallMembersInjector = getLivesContentAsynCallMembersInjector;
  }

  @Override
  public GetLivesContentAsynCall get() {
    return MembersInjectors.injectMembers(
        getLivesContentAsynCallMembersInjector, new GetLivesContentAsynCall());
  }

  /**
   * Static creation hook that wraps the injector in a new factory.
   */
  public static Factory<GetLivesContentAsynCall> create(
      MembersInjector<GetLivesContentAsynCall> getLivesContentAsynCallMembersInjector) {
    return new GetLivesContentAsynCall_Factory(getLivesContentAsynCallMembersInjector);
  }
}
