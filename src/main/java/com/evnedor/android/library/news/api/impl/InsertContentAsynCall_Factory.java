/*
 * Creates InsertContentAsynCall objects on demand for Dagger. get() pairs a freshly constructed
 * instance with the injector stored at creation and returns the injected result; create only
 * forwards to the constructor.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InsertContentAsynCall_Factory implements Factory<InsertContentAsynCall> {
  private final MembersInjector<InsertContentAsynCall> insertContentAsynCallMembersInjector;

  public InsertContentAsynCall_Factory(
      MembersInjector<InsertContentAsynCall> insertContentAsynCallMembersInjector) {
    this.insertContentAsynCallMembersInjector = insertContentAsynCallMembersInjector;
  }

  @Override
  public InsertContentAsynCall get() {
    // Every call yields a separate object; there is no caching or scoping here.
    return MembersInjectors.injectMembers(insertContentAsynCallMembersInjector, new InsertContentAsynCall());
  }

  public static Factory<InsertContentAsynCall> create(
      MembersInjector<InsertContentAsynCall> insertContentAsynCallMembersInjector) {
    return new InsertContentAsynCall_Factory(insertContentAsynCallMembersInjector);
  }
}
