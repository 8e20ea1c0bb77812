/*
 * Dagger factory for GetPoliticsIndexInfoAsynCall. It keeps the MembersInjector passed at
 * construction. get() applies that injector to a new instance built with the no-argument
 * constructor, returning a separate injected object on every call. create() is the static method
 * that builds this factory from an injector.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetPoliticsIndexInfoAsynCall_Factory implements Factory<GetPoliticsIndexInfoAsynCall> {
  private final MembersInjector<GetPoliticsIndexInfoAsynCall>
      getPoliticsIndexInfoAsynCallMembersInjector;

  public GetPoliticsIndexInfoAsynCall_Factory(
      MembersInjector<GetPoliticsIndexInfoAsynCall> getPoliticsIndexInfoAsynCallMembersInjector) {
    this.getPoliticsIndexInfoAsynCallMembersInjector =
        getPoliticsIndexInfoAsynCallMembersInjector;
  }

  @Override
  public GetPoliticsIndexInfoAsynCall get() {
    // Construction comes before injection, so the constructor cannot rely on any member the
    // injector sets.
    return MembersInjectors.injectMembers(
        getPoliticsIndexInfoAsynCallMembersInjector, new GetPoliticsIndexInfoAsynCall());
  }

  public static Factory<GetPoliticsIndexInfoAsynCall> create(
      MembersInjector<GetPoliticsIndexInfoAsynCall> getPoliticsIndexInfoAsynCallMembersInjector) {
    return new GetPoliticsIndexInfoAsynCall_Factory(getPoliticsIndexInfoAsynCallMembersInjector);
  }
}
