/*
 * Builds AddLiveReadNumAsynCall instances on demand, creating a new object each time get is called
 * and applying the members injector given at construction before returning it.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddLiveReadNumAsynCall_Factory implements Factory<AddLiveReadNumAsynCall> {
  /**
   * Final, so the injection applied cannot change over the factory's life.
   */
  private final MembersInjector<AddLiveReadNumAsynCall> addLiveReadNumAsynCallMembersInjector;

  public AddLiveReadNumAsynCall_Factory(
      MembersInjector<AddLiveReadNumAsynCall> addLiveReadNumAsynCallMembersInjector) {
    this.addLiveReadNumAsynCallMembersInjector = addLiveReadNumAsynCallMembersInjector;
  }

  @Override
  public AddLiveReadNumAsynCall get() {
    return MembersInjectors.injectMembers(
        addLiveReadNumAsynCallMembersInjector, new AddLiveReadNumAsynCall());
  }

  public static Factory<AddLiveReadNumAsynCall> create(
      MembersInjector<AddLiveReadNumAsynCall> addLiveReadNumAsynCallMembersInjector) {
    // Wraps the given injector in a new factory, the same as calling the constructor.
    return new AddLiveReadNumAsynCall_Factory(addLiveReadNumAsynCallMembersInjector);
  }
}
