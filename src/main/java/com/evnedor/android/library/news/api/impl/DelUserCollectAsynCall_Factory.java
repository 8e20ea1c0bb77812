/*
 * Hands the injection graph a newly built DelUserCollectAsynCall each time get is called, after
 * the stored members injector has filled its injected fields.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DelUserCollectAsynCall_Factory implements Factory<DelUserCollectAsynCall> {
  private final MembersInjector<DelUserCollectAsynCall> delUserCollectAsynCallMembersInjector;

  public DelUserCollectAsynCall_Factory(
      MembersInjector<DelUserCollectAsynCall> delUserCollectAsynCallMembersInjector) {
    // Held unchanged for the factory's whole life and applied to every instance it builds.
    this.delUserCollectAsynCallMembersInjector = delUserCollectAsynCallMembersInjector;
  }

  @Override
  public DelUserCollectAsynCall get() {
    return MembersInjectors.injectMembers(
        delUserCollectAsynCallMembersInjector, new DelUserCollectAsynCall());
  }

  /**
   * Only wraps the given injector in a new factory.
   */
  public static Factory<DelUserCollectAsynCall> create(
      MembersInjector<DelUserCollectAsynCall> delUserCollectAsynCallMembersInjector) {
    return new DelUserCollectAsynCall_Factory(delUserCollectAsynCallMembersInjector);
  }
}
