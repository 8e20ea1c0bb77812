/*
 * Supplies GetSamllVideoAddPraiseAsynCall instances to Dagger: each get() builds a new object with
 * the no-argument constructor and applies the stored MembersInjector, so the instance has its
 * injected members before any caller uses it.
 */
package com.evnedor.android.library.smallvideo.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetSamllVideoAddPraiseAsynCall_Factory implements Factory<GetSamllVideoAddPraiseAsynCall> {
  private final MembersInjector<GetSamllVideoAddPraiseAsynCall>
      getSamllVideoAddPraiseAsynCallMembersInjector;

  public GetSamllVideoAddPraiseAsynCall_Factory(
      MembersInjector<GetSamllVideoAddPraiseAsynCall> getSamllVideoAddPraiseAsynCallMembersInjector) {
    this.getSamllVideoAddPraiseAsynCallMembersInjector =
        getSamllVideoAddPraiseAsynCallMembersInjector;
  }

  @Override
  public GetSamllVideoAddPraiseAsynCall get() {
    // Injection happens after construction, so the constructor must not rely on injected members.
    return MembersInjectors.injectMembers(
        getSamllVideoAddPraiseAsynCallMembersInjector, new GetSamllVideoAddPraiseAsynCall());
  }

  /**
   * Static factory method that wraps the given injector, with the same effect as the constructor.
   */
  public static Factory<GetSamllVideoAddPraiseAsynCall> create(
      MembersInjector<GetSamllVideoAddPraiseAsynCall> getSamllVideoAddPraiseAsynCallMembersInjector) {
    return new GetSamllVideoAddPraiseAsynCall_Factory(getSamllVideoAddPraiseAsynCallMembersInjector);
  }
}
