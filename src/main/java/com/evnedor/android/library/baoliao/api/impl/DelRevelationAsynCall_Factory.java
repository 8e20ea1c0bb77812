package com.evnedor.android.library.baoliao.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Hands Dagger a newly built DelRevelationAsynCall on every get(), after the stored members
 * injector has filled its fields. No instance is cached between calls.
 */
public final class DelRevelationAsynCall_Factory implements Factory<DelRevelationAsynCall> {
  private final MembersInjector<DelRevelationAsynCall> delRevelationAsynCallMembersInjector;

  public DelRevelationAsynCall_Factory(
      MembersInjector<DelRevelationAsynCall> delRevelationAsynCallMembersInjector) {
    this.delRevelationAsynCallMembersInjector = delRevelationAsynCallMembersInjector;
  }

  @Override
  public DelRevelationAsynCall get() {
    return MembersInjectors.injectMembers(
        delRevelationAsynCallMembersInjector, new DelRevelationAsynCall());
  }

  /**
   * Only stores the injector; the first DelRevelationAsynCall is made at the first get().
   */
  public static Factory<DelRevelationAsynCall> create(
      MembersInjector<DelRevelationAsynCall> delRevelationAsynCallMembersInjector) {
    return new DelRevelationAsynCall_Factory(delRevelationAsynCallMembersInjector);
  }
}
