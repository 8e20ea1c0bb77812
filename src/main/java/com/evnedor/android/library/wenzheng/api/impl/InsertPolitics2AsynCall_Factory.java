/*
 * Lets Dagger create InsertPolitics2AsynCall: create wraps a members injector in a new factory,
 * and each get builds a separate instance with the no-arg constructor, applies that injector and
 * returns it.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InsertPolitics2AsynCall_Factory implements Factory<InsertPolitics2AsynCall> {
  private final MembersInjector<InsertPolitics2AsynCall> insertPolitics2AsynCallMembersInjector;

  public InsertPolitics2AsynCall_Factory(
      MembersInjector<InsertPolitics2AsynCall> insertPolitics2AsynCallMembersInjector) {
    this.insertPolitics2AsynCallMembersInjector = insertPolitics2AsynCallMembersInjector;
  }

  @Override
  public InsertPolitics2AsynCall get() {
    return MembersInjectors.injectMembers(
        insertPolitics2AsynCallMembersInjector, new InsertPolitics2AsynCall());
  }

  /**
   * Static counterpart of the constructor, which returns the factory through its Factory
   * interface.
   */
  public static Factory<InsertPolitics2AsynCall> create(
      MembersInjector<InsertPolitics2AsynCall> insertPolitics2AsynCallMembersInjector) {
    return new InsertPolitics2AsynCall_Factory(insertPolitics2AsynCallMembersInjector);
  }
}
