/*
 * Makes a new GetListAdAsynCall for each get() and applies the members injector supplied at
 * construction before returning it.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetListAdAsynCall_Factory implements Factory<GetListAdAsynCall> {
  private final MembersInjector<GetListAdAsynCall> getListAdAsynCallMembersInjector;

  public GetListAdAsynCall_Factory(
      MembersInjector<GetListAdAsynCall> getListAdAsynCallMembersInjector) {
    // Stored once and reused for every instance this factory builds.
    this.getListAdAsynCallMembersInjector = getListAdAsynCallMembersInjector;
  }

  @Override
  public GetListAdAsynCall get() {
    return MembersInjectors.injectMembers(
        getListAdAsynCallMembersInjector, new GetListAdAsynCall());
  }

  /**
   * Static helper that simply calls the constructor.
   */
  public static Factory<GetListAdAsynCall> create(
      MembersInjector<GetListAdAsynCall> getListAdAsynCallMembersInjector) {
    return new GetListAdAsynCall_Factory(getListAdAsynCallMembersInjector);
  }
}
