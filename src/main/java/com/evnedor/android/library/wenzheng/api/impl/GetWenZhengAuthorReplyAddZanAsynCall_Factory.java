/*
 * Dagger factory that supplies GetWenZhengAuthorReplyAddZanAsynCall instances. Each get() builds a
 * new object with the no-argument constructor and passes it to the stored members injector, so
 * field injection is done before the caller receives it.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetWenZhengAuthorReplyAddZanAsynCall_Factory
    implements Factory<GetWenZhengAuthorReplyAddZanAsynCall> {
  /**
   * Injector applied to every instance this factory creates; it is set once in the constructor and
   * never replaced.
   */
  private final MembersInjector<GetWenZhengAuthorReplyAddZanAsynCall>
      getWenZhengAuthorReplyAddZanAsynCallMembersInjector;

  public GetWenZhengAuthorReplyAddZanAsynCall_Factory(
      MembersInjector<GetWenZhengAuthorReplyAddZanAsynCall>
          getWenZhengAuthorReplyAddZanAsynCallMembersInjector) {
    this.getWenZhengAuthorReplyAddZanAsynCallMembersInjector =
        getWenZhengAuthorReplyAddZanAsynCallMembersInjector;
  }

  @Override
  public GetWenZhengAuthorReplyAddZanAsynCall get() {
    // There is no caching, so two get() calls return two distinct, separately injected objects.
    return MembersInjectors.injectMembers(
        getWenZhengAuthorReplyAddZanAsynCallMembersInjector, new GetWenZhengAuthorReplyAddZanAsynCall());
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<GetWenZhengAuthorReplyAddZanAsynCall> create(
      MembersInjector<GetWenZhengAuthorReplyAddZanAsynCall>
          getWenZhengAuthorReplyAddZanAsynCallMembersInjector) {
    return new GetWenZhengAuthorReplyAddZanAsynCall_Factory(
        getWenZhengAuthorReplyAddZanAsynCallMembersInjector);
  }
}
