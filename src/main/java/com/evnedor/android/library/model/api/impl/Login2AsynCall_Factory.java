/*
 * Dagger provider for Login2AsynCall. Each get builds a new instance with the @Inject constructor,
 * then applies the supplied members injector before returning it.
 */
package com.evnedor.android.library.model.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class Login2AsynCall_Factory implements Factory<Login2AsynCall> {
  private final MembersInjector<Login2AsynCall> login2AsynCallMembersInjector;

  public Login2AsynCall_Factory(MembersInjector<Login2AsynCall> login2AsynCallMembersInjector) {
    this.login2AsynCallMembersInjector = login2AsynCallMembersInjector;
  }

  @Override
  public Login2AsynCall get() {
    return MembersInjectors.injectMembers(
        login2AsynCallMembersInjector, new Login2AsynCall());
  }

  /**
   * Static entry point that wraps the given members injector in a new factory.
   */
  public static Factory<Login2AsynCall> create(
      MembersInjector<Login2AsynCall> login2AsynCallMembersInjector) {
    return new Login2AsynCall_Factory(login2AsynCallMembersInjector);
  }
}
