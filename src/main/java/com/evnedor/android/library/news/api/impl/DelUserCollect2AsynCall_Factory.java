/*
 * Builds DelUserCollect2AsynCall objects for injection, making a new one per get and applying the
 * members injector it was created with.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DelUserCollect2AsynCall_Factory implements Factory<DelUserCollect2AsynCall> {
  private final MembersInjector<DelUserCollect2AsynCall> delUserCollect2AsynCallMembersInjector;

  public DelUserCollect2AsynCall_Factory(
      MembersInjector<DelUserCollect2AsynCall> delUserCollect2AsynCallMembersInjector) {
    this.delUserCollect2AsynCallMembersInjector = delUserCollect2AsynCallMembersInjector;
  }

  @Override
  public DelUserCollect2AsynCall get() {
    // Nothing is cached, so two callers never share one call object or its state.
    return MembersInjectors.injectMembers(
        delUserCollect2AsynCallMembersInjector, new DelUserCollect2AsynCall());
  }

  /**
   * Same as the constructor, exposed as a static method that returns the Factory type.
   */
  public static Factory<DelUserCollect2AsynCall> create(
      MembersInjector<DelUserCollect2AsynCall> delUserCollect2AsynCallMembersInjector) {
    return new DelUserCollect2AsynCall_Factory(delUserCollect2AsynCallMembersInjector);
  }
}
