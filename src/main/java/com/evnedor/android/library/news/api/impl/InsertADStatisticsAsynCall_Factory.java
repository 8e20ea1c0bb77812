/*
 * Dagger factory for InsertADStatisticsAsynCall. The members injector passed to create or to the
 * constructor is kept in a final field. Each get() builds a new instance with the no-argument
 * constructor, hands it to MembersInjectors.injectMembers and returns that result.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InsertADStatisticsAsynCall_Factory implements Factory<InsertADStatisticsAsynCall> {
  /**
   * Set once in the constructor and reused for every instance this factory produces.
   */
  private final MembersInjector<InsertADStatisticsAsynCall> insertADStatisticsAsynCallMembersInjector;

  public InsertADStatisticsAsynCall_Factory(
      MembersInjector<InsertADStatisticsAsynCall> insertADStatisticsAsynCallMembersInjector) {
    this.insertADStatisticsAsynCallMembersInjector = insertADStatisticsAsynCallMembersInjector;
  }

  @Override
  public InsertADStatisticsAsynCall get() {
    return MembersInjectors.injectMembers(insertADStatisticsAsynCallMembersInjector, new InsertADStatisticsAsynCall());
  }

  public static Factory<InsertADStatisticsAsynCall> create(
      MembersInjector<InsertADStatisticsAsynCall> insertADStatisticsAsynCallMembersInjector) {
    return new InsertADStatisticsAsynCall_Factory(insertADStatisticsAsynCallMembersInjector);
  }
}
