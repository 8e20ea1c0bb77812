/*
 * Supplies GetIndexMoubleAsynCall instances for Dagger. Each get() creates a fresh object, runs
 * the stored members injector on it and returns it, so every caller gets its own instance.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetIndexMoubleAsynCall_Factory implements Factory<GetIndexMoubleAsynCall> {
  /**
   * The members injector for each new instance, fixed at construction.
   */
  private final MembersInjector<GetIndexMoubleAsynCall> getIndexMoubleAsynCallMembersInjector;

  public GetIndexMoubleAsynCall_Factory(
      MembersInjector<GetIndexMoubleAsynCall> getIndexMoubleAsynCallMembersInjector) {
    this.getIndexMoubleAsynCallMembersInjector = getIndexMoubleAsynCallMembersInjector;
  }

  @Override
  public GetIndexMoubleAsynCall get() {
    return MembersInjectors.injectMembers(
        getIndexMoubleAsynCallMembersInjector, new GetIndexMoubleAsynCall());
  }

  public static Factory<GetIndexMoubleAsynCall> create(
      MembersInjector<GetIndexMoubleAsynCall> getIndexMoubleAsynCallMembersInjector) {
    return new GetIndexMoubleAsynCall_Factory(getIndexMoubleAsynCallMembersInjector);
  }
}
