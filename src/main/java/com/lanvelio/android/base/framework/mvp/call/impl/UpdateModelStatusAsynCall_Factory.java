/*
 * Dagger factory that builds an UpdateModelStatusAsynCall with its no-argument constructor and
 * then runs the members injector on it.
 */
package com.lanvelio.android.base.framework.mvp.call.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UpdateModelStatusAsynCall_Factory implements Factory<UpdateModelStatusAsynCall> {
  private final MembersInjector<UpdateModelStatusAsynCall> updateModelStatusAsynCallMembersInjector;

  public UpdateModelStatusAsynCall_Factory(
      MembersInjector<UpdateModelStatusAsynCall> updateModelStatusAsynCallMembersInjector) {
    // The assert only runs when assertions are enabled; otherwise a null injector is kept as is.
    assert updateModelStatusAsynCallMembersInjector != null;
    this.updateModelStatusAsynCallMembersInjector = updateModelStatusAsynCallMembersInjector;
  }

  @Override
  public UpdateModelStatusAsynCall get() {
    // Each get() makes a new instance, so callers never share one call object.
    return MembersInjectors.injectMembers(
        updateModelStatusAsynCallMembersInjector, new UpdateModelStatusAsynCall());
  }

  public static Factory<UpdateModelStatusAsynCall> create(
      MembersInjector<UpdateModelStatusAsynCall> updateModelStatusAsynCallMembersInjector) {
    return new UpdateModelStatusAsynCall_Factory(updateModelStatusAsynCallMembersInjector);
  }
}
