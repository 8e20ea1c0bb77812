/*
 * Produces a new GetChannAndNewsAsynCall on each get() by constructing it with no arguments and
 * passing it through the members injector held since construction.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetChannAndNewsAsynCall_Factory implements Factory<GetChannAndNewsAsynCall> {
  /**
   * Set once in the constructor and reused for every instance produced.
   */
  private final MembersInjector<GetChannAndNewsAsynCall> getChannAndNewsAsynCallMembersInjector;

  public GetChannAndNewsAsynCall_Factory(
      MembersInjector<GetChannAndNewsAsynCall> getChannAndNewsAsynCallMembersInjector) {
    this.getChannAndNewsAsynCallMembersInjector = getChannAndNewsAsynCallMembersInjector;
  }

  @Override
  public GetChannAndNewsAsynCall get() {
    // injectMembers returns the same instance it receives, after the injector has processed it.
    return MembersInjectors.injectMembers(
        getChannAndNewsAsynCallMembersInjector, new GetChannAndNewsAsynCall());
  }

  public static Factory<GetChannAndNewsAsynCall> create(
      MembersInjector<GetChannAndNewsAsynCall> getChannAndNewsAsynCallMembersInjector) {
    return new GetChannAndNewsAsynCall_Factory(getChannAndNewsAsynCallMembersInjector);
  }
}
