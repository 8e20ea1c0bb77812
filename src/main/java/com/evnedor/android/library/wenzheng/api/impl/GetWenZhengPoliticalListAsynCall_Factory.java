/*
 * Dagger factory for GetWenZhengPoliticalListAsynCall. Each get() constructs a new instance and
 * completes its field injection through the stored members injector before handing it out.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetWenZhengPoliticalListAsynCall_Factory
    implements Factory<GetWenZhengPoliticalListAsynCall> {
  /**
   * Injector fixed at construction and reused for every instance.
   */
  private final MembersInjector<GetWenZhengPoliticalListAsynCall>
      getWenZhengPoliticalListAsynCallMembersInjector;

  public GetWenZhengPoliticalListAsynCall_Factory(
      MembersInjector<GetWenZhengPoliticalListAsynCall>
          getWenZhengPoliticalListAsynCallMembersInjector) {
    this.getWenZhengPoliticalListAsynCallMembersInjector =
        getWenZhengPoliticalListAsynCallMembersInjector;
  }

  @Override
  public GetWenZhengPoliticalListAsynCall get() {
    // No caching, so each call returns a separately injected object.
    return MembersInjectors.injectMembers(
        getWenZhengPoliticalListAsynCallMembersInjector, new GetWenZhengPoliticalListAsynCall());
  }

  /**
   * Static helper with the same effect as the constructor.
   */
  public static Factory<GetWenZhengPoliticalListAsynCall> create(
      MembersInjector<GetWenZhengPoliticalListAsynCall>
          getWenZhengPoliticalListAsynCallMembersInjector) {
    return new GetWenZhengPoliticalListAsynCall_Factory(
        getWenZhengPoliticalListAsynCallMembersInjector);
  }
}
