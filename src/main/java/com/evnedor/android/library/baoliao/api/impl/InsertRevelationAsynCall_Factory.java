/*
 * Supplies InsertRevelationAsynCall instances. Each get builds a new object with the no-argument
 * constructor and runs the stored MembersInjector on it before returning it, so callers never
 * share an instance. create is a static shorthand for the constructor.
 */
package com.evnedor.android.library.baoliao.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InsertRevelationAsynCall_Factory implements Factory<InsertRevelationAsynCall> {
  private final MembersInjector<InsertRevelationAsynCall> insertRevelationAsynCallMembersInjector;

  public InsertRevelationAsynCall_Factory(
      MembersInjector<InsertRevelationAsynCall> insertRevelationAsynCallMembersInjector) {
    this.insertRevelationAsynCallMembersInjector = insertRevelationAsynCallMembersInjector;
  }

  @Override
  public InsertRevelationAsynCall get() {
    return MembersInjectors.injectMembers(
        insertRevelationAsynCallMembersInjector, new InsertRevelationAsynCall());
  }

  public static Factory<InsertRevelationAsynCall> create(
      MembersInjector<InsertRevelationAsynCall> insertRevelationAsynCallMembersInjector) {
    return new InsertRevelationAsynCall_Factory(insertRevelationAsynCallMembersInjector);
  }
}
