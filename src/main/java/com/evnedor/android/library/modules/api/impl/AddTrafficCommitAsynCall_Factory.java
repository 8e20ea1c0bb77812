/*
 * Creates AddTrafficCommitAsynCall for Dagger. get makes a new instance with the no-argument
 * constructor, runs the stored members injector on it and returns it, so each request for the type
 * gets its own object.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddTrafficCommitAsynCall_Factory implements Factory<AddTrafficCommitAsynCall> {
  private final MembersInjector<AddTrafficCommitAsynCall> addTrafficCommitAsynCallMembersInjector;

  public AddTrafficCommitAsynCall_Factory(
      MembersInjector<AddTrafficCommitAsynCall> addTrafficCommitAsynCallMembersInjector) {
    this.addTrafficCommitAsynCallMembersInjector = addTrafficCommitAsynCallMembersInjector;
  }

  @Override
  public AddTrafficCommitAsynCall get() {
    return MembersInjectors.injectMembers(
        addTrafficCommitAsynCallMembersInjector, new AddTrafficCommitAsynCall());
  }

  /**
   * Static constructor wrapper that keeps the supplied injector for later get calls.
   */
  public static Factory<AddTrafficCommitAsynCall> create(
      MembersInjector<AddTrafficCommitAsynCall> addTrafficCommitAsynCallMembersInjector) {
    return new AddTrafficCommitAsynCall_Factory(addTrafficCommitAsynCallMembersInjector);
  }
}
