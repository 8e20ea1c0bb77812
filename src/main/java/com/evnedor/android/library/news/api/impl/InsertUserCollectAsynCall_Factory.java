/*
 * Produces InsertUserCollectAsynCall instances for Dagger dependency injection. The factory is
 * built around one members injector, given either through create or the public constructor. get()
 * applies that injector to a newly constructed object each time it is asked.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InsertUserCollectAsynCall_Factory implements Factory<InsertUserCollectAsynCall> {
  private final MembersInjector<InsertUserCollectAsynCall> insertUserCollectAsynCallMembersInjector;

  public InsertUserCollectAsynCall_Factory(
      MembersInjector<InsertUserCollectAsynCall> insertUserCollectAsynCallMembersInjector) {
    this.insertUserCollectAsynCallMembersInjector = insertUserCollectAsynCallMembersInjector;
  }

  @Override
  public InsertUserCollectAsynCall get() {
    // Constructing before injecting means field injection runs after the constructor body.
    return MembersInjectors.injectMembers(insertUserCollectAsynCallMembersInjector, new InsertUserCollectAsynCall());
  }

  public static Factory<InsertUserCollectAsynCall> create(
      MembersInjector<InsertUserCollectAsynCall> insertUserCollectAsynCallMembersInjector) {
    return new InsertUserCollectAsynCall_Factory(insertUserCollectAsynCallMembersInjector);
  }
}
