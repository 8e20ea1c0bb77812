/*
 * Supplies GetUpContentAsynCall instances: get() makes a new object and runs the stored members
 * injector on it before returning it.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetUpContentAsynCall_Factory implements Factory<GetUpContentAsynCall> {
  /**
   * Set once and applied to every instance built.
   */
  private final MembersInjector<GetUpContentAsynCall> getUpContentAsynCallMembersInjector;

  public GetUpContentAsynCall_Factory(
      MembersInjector<GetUpContentAsynCall> getUpContentAsynCallMembersInjector) {
    this.getUpContentAsynCallMembersInjector = getUpContentAsynCallMembersInjector;
  }

  @Override
  public GetUpContentAsynCall get() {
    // Each get() returns a distinct object, never one handed out earlier.
    return MembersInjectors.injectMembers(
        getUpContentAsynCallMembersInjector, new GetUpContentAsynCall());
  }

  public static Factory<GetUpContentAsynCall> create(
      MembersInjector<GetUpContentAsynCall> getUpContentAsynCallMembersInjector) {
    return new GetUpContentAsynCall_Factory(getUpContentAsynCallMembersInjector);
  }
}
