/*
 * Provides GetWenZhengReplyBeforeChangeAsynCall instances for Dagger: create wraps the supplied
 * members injector in a new factory, and every get call constructs a separate instance with the
 * no-arg constructor, injects its members through that injector and returns it.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetWenZhengReplyBeforeChangeAsynCall_Factory
    implements Factory<GetWenZhengReplyBeforeChangeAsynCall> {
  /**
   * Final for the factory's life and reused for each instance that get builds, so all of them are
   * injected by this same injector.
   */
  private final MembersInjector<GetWenZhengReplyBeforeChangeAsynCall>
      getWenZhengReplyBeforeChangeAsynCallMembersInjector;

  public GetWenZhengReplyBeforeChangeAsynCall_Factory(
      MembersInjector<GetWenZhengReplyBeforeChangeAsynCall>
          getWenZhengReplyBeforeChangeAsynCallMembersInjector) {
    this.getWenZhengReplyBeforeChangeAsynCallMembersInjector =
        getWenZhengReplyBeforeChangeAsynCallMembersInjector;
  }

  @Override
  public GetWenZhengReplyBeforeChangeAsynCall get() {
    return MembersInjectors.injectMembers(
        getWenZhengReplyBeforeChangeAsynCallMembersInjector,
        new GetWenZhengReplyBeforeChangeAsynCall());
  }

  public static Factory<GetWenZhengReplyBeforeChangeAsynCall> create(
      MembersInjector<GetWenZhengReplyBeforeChangeAsynCall>
          getWenZhengReplyBeforeChangeAsynCallMembersInjector) {
    return new GetWenZhengReplyBeforeChangeAsynCall_Factory(
        getWenZhengReplyBeforeChangeAsynCallMembersInjector);
  }
}
