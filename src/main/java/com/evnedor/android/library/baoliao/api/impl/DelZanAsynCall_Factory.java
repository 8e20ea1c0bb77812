package com.evnedor.android.library.baoliao.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new DelZanAsynCall for each get() and runs it through the stored members injector
 * before handing it to Dagger.
 */
public final class DelZanAsynCall_Factory implements Factory<DelZanAsynCall> {
  private final MembersInjector<DelZanAsynCall> delZanAsynCallMembersInjector;

  public DelZanAsynCall_Factory(MembersInjector<DelZanAsynCall> delZanAsynCallMembersInjector) {
    this.delZanAsynCallMembersInjector = delZanAsynCallMembersInjector;
  }

  @Override
  public DelZanAsynCall get() {
    return MembersInjectors.injectMembers(delZanAsynCallMembersInjector, new DelZanAsynCall());
  }

  /**
   * Stores the injector only; no instance is made yet.
   */
  public static Factory<DelZanAsynCall> create(
      MembersInjector<DelZanAsynCall> delZanAsynCallMembersInjector) {
    return new DelZanAsynCall_Factory(delZanAsynCallMembersInjector);
  }
}
