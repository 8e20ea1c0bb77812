/*
 * Dagger factory for GetAuthorListAsynCall: each get builds a fresh instance and applies the
 * injector passed to create or the constructor.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetAuthorListAsynCall_Factory implements Factory<GetAuthorListAsynCall> {
  private final MembersInjector<GetAuthorListAsynCall> getAuthorListAsynCallMembersInjector;

  public GetAuthorListAsynCall_Factory(
      MembersInjector<GetAuthorListAsynCall> getAuthorListAsynCallMembersInjector) {
    this.getAuthorListAsynCallMembersInjector = getAuthorListAsynCallMembersInjector;
  }

  @Override
  public GetAuthorListAsynCall get() {
    // Injection runs before the instance is returned, so injected members are set by the time call
    // is first invoked.
    return MembersInjectors.injectMembers(
        getAuthorListAsynCallMembersInjector, new GetAuthorListAsynCall());
  }

  public static Factory<GetAuthorListAsynCall> create(
      MembersInjector<GetAuthorListAsynCall> getAuthorListAsynCallMembersInjector) {
    return new GetAuthorListAsynCall_Factory(getAuthorListAsynCallMembersInjector);
  }
}
