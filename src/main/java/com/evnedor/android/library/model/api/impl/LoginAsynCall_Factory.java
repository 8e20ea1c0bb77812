/*
 * Dagger provider for LoginAsynCall, obtained through the static create method. Each get builds a
 * new instance and runs the members injector on it.
 */
package com.evnedor.android.library.model.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginAsynCall_Factory implements Factory<LoginAsynCall> {
  private final MembersInjector<LoginAsynCall> loginAsynCallMembersInjector;

  public LoginAsynCall_Factory(MembersInjector<LoginAsynCall> loginAsynCallMembersInjector) {
    this.loginAsynCallMembersInjector = loginAsynCallMembersInjector;
  }

  @Override
  public LoginAsynCall get() {
    // Nothing is cached, so two get calls return two separate objects.
    return MembersInjectors.injectMembers(
        loginAsynCallMembersInjector, new LoginAsynCall());
  }

  public static Factory<LoginAsynCall> create(
      MembersInjector<LoginAsynCall> loginAsynCallMembersInjector) {
    return new LoginAsynCall_Factory(loginAsynCallMembersInjector);
  }
}
