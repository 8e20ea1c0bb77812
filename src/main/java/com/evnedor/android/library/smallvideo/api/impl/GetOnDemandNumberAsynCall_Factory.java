/*
 * Supplies GetOnDemandNumberAsynCall instances to Dagger: each get() constructs a fresh object and
 * passes it through the stored MembersInjector, so field and method injection are done before the
 * instance is handed out.
 */
package com.evnedor.android.library.smallvideo.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetOnDemandNumberAsynCall_Factory implements Factory<GetOnDemandNumberAsynCall> {
  private final MembersInjector<GetOnDemandNumberAsynCall> getOnDemandNumberAsynCallMembersInjector;

  public GetOnDemandNumberAsynCall_Factory(
      MembersInjector<GetOnDemandNumberAsynCall> getOnDemandNumberAsynCallMembersInjector) {
    this.getOnDemandNumberAsynCallMembersInjector = getOnDemandNumberAsynCallMembersInjector;
  }

  @Override
  public GetOnDemandNumberAsynCall get() {
    // Construction comes first and injection second, so injected members are unset inside the
    // constructor.
    return MembersInjectors.injectMembers(
        getOnDemandNumberAsynCallMembersInjector, new GetOnDemandNumberAsynCall());
  }

  /**
   * Static factory method with the same effect as the constructor.
   */
  public static Factory<GetOnDemandNumberAsynCall> create(
      MembersInjector<GetOnDemandNumberAsynCall> getOnDemandNumberAsynCallMembersInjector) {
    return new GetOnDemandNumberAsynCall_Factory(getOnDemandNumberAsynCallMembersInjector);
  }
}
