/*
 * Supplies a freshly built AddReadNumAsynCall on every get, running the members injector held
 * since construction on each one before returning it.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddReadNumAsynCall_Factory implements Factory<AddReadNumAsynCall> {
  /**
   * Shared by all instances this factory creates.
   */
  private final MembersInjector<AddReadNumAsynCall> addReadNumAsynCallMembersInjector;

  public AddReadNumAsynCall_Factory(
      MembersInjector<AddReadNumAsynCall> addReadNumAsynCallMembersInjector) {
    this.addReadNumAsynCallMembersInjector = addReadNumAsynCallMembersInjector;
  }

  @Override
  public AddReadNumAsynCall get() {
    return MembersInjectors.injectMembers(
        addReadNumAsynCallMembersInjector, new AddReadNumAsynCall());
  }

  public static Factory<AddReadNumAsynCall> create(
      MembersInjector<AddReadNumAsynCall> addReadNumAsynCallMembersInjector) {
    // Same effect as the public constructor, typed as Factory.
    return new AddReadNumAsynCall_Factory(addReadNumAsynCallMembersInjector);
  }
}
