package com.evnedor.android.library.baoliao.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Gives Dagger new AddZanAsynCall objects. Each get() constructs one and lets the stored injector
 * fill its members before returning it.
 */
public final class AddZanAsynCall_Factory implements Factory<AddZanAsynCall> {
  private final MembersInjector<AddZanAsynCall> addZanAsynCallMembersInjector;

  public AddZanAsynCall_Factory(MembersInjector<AddZanAsynCall> addZanAsynCallMembersInjector) {
    this.addZanAsynCallMembersInjector = addZanAsynCallMembersInjector;
  }

  @Override
  public AddZanAsynCall get() {
    return MembersInjectors.injectMembers(addZanAsynCallMembersInjector, new AddZanAsynCall());
  }

  /**
   * Wraps the injector only; nothing is constructed until get().
   */
  public static Factory<AddZanAsynCall> create(
      MembersInjector<AddZanAsynCall> addZanAsynCallMembersInjector) {
    return new AddZanAsynCall_Factory(addZanAsynCallMembersInjector);
  }
}
