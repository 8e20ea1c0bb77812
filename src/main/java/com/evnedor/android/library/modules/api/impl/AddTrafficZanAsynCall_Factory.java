/*
 * Dagger factory for AddTrafficZanAsynCall. get builds a new instance with the no-argument
 * constructor and passes it through the stored members injector, returning a separate injected
 * object on each call.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddTrafficZanAsynCall_Factory implements Factory<AddTrafficZanAsynCall> {
  private final MembersInjector<AddTrafficZanAsynCall> addTrafficZanAsynCallMembersInjector;

  public AddTrafficZanAsynCall_Factory(
      MembersInjector<AddTrafficZanAsynCall> addTrafficZanAsynCallMembersInjector) {
    this.addTrafficZanAsynCallMembersInjector = addTrafficZanAsynCallMembersInjector;
  }

  @Override
  public AddTrafficZanAsynCall get() {
    return MembersInjectors.injectMembers(
        addTrafficZanAsynCallMembersInjector, new AddTrafficZanAsynCall());
  }

  /**
   * Static wrapper that stores the given injector in a new factory.
   */
  public static Factory<AddTrafficZanAsynCall> create(
      MembersInjector<AddTrafficZanAsynCall> addTrafficZanAsynCallMembersInjector) {
    return new AddTrafficZanAsynCall_Factory(addTrafficZanAsynCallMembersInjector);
  }
}
