/*
 * Creates GetLatestListAsynCall objects for Dagger. get() constructs a new instance each time and
 * returns it after the stored MembersInjector has run over it.
 */
package com.evnedor.android.library.subscription.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetLatestListAsynCall_Factory implements Factory<GetLatestListAsynCall> {
  private final MembersInjector<GetLatestListAsynCall> getLatestListAsynCallMembersInjector;

  public GetLatestListAsynCall_Factory(
      MembersInjector<GetLatestListAsynCall> getLatestListAsynCallMembersInjector) {
    this.getLatestListAsynCallMembersInjector = getLatestListAsynCallMembersInjector;
  }

  @Override
  public GetLatestListAsynCall get() {
    return MembersInjectors.injectMembers(
        getLatestListAsynCallMembersInjector, new GetLatestListAsynCall());
  }

  /**
   * Static helper that builds the factory around the supplied injector; it adds no caching of its
   * own.
   */
  public static Factory<GetLatestListAsynCall> create(
      MembersInjector<GetLatestListAsynCall> getLatestListAsynCallMembersInjector) {
    return new GetLatestListAsynCall_Factory(getLatestListAsynCallMembersInjector);
  }
}
