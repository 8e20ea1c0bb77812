/*
 * Produces InsertPoliticsAsynCall instances for Dagger: get() builds a new instance each time and
 * runs the stored members injector on it before returning it.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InsertPoliticsAsynCall_Factory implements Factory<InsertPoliticsAsynCall> {
  /**
   * The only state this factory holds. It is set once and applied to every instance get() creates.
   */
  private final MembersInjector<InsertPoliticsAsynCall> insertPoliticsAsynCallMembersInjector;

  public InsertPoliticsAsynCall_Factory(
      MembersInjector<InsertPoliticsAsynCall> insertPoliticsAsynCallMembersInjector) {
    this.insertPoliticsAsynCallMembersInjector = insertPoliticsAsynCallMembersInjector;
  }

  @Override
  public InsertPoliticsAsynCall get() {
    return MembersInjectors.injectMembers(
        insertPoliticsAsynCallMembersInjector, new InsertPoliticsAsynCall());
  }

  /**
   * Static helper that wraps the injector and behaves the same as calling the constructor.
   */
  public static Factory<InsertPoliticsAsynCall> create(
      MembersInjector<InsertPoliticsAsynCall> insertPoliticsAsynCallMembersInjector) {
    return new InsertPoliticsAsynCall_Factory(insertPoliticsAsynCallMembersInjector);
  }
}
