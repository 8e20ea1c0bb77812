/*
 * Creates a new DelVideoZanAsynCall on each get and fills its injectable members with the injector
 * stored at construction, so calls never share an instance.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DelVideoZanAsynCall_Factory implements Factory<DelVideoZanAsynCall> {
  /**
   * Final field and the factory's only state.
   */
  private final MembersInjector<DelVideoZanAsynCall> delVideoZanAsynCallMembersInjector;

  public DelVideoZanAsynCall_Factory(
      MembersInjector<DelVideoZanAsynCall> delVideoZanAsynCallMembersInjector) {
    this.delVideoZanAsynCallMembersInjector = delVideoZanAsynCallMembersInjector;
  }

  @Override
  public DelVideoZanAsynCall get() {
    return MembersInjectors.injectMembers(
        delVideoZanAsynCallMembersInjector, new DelVideoZanAsynCall());
  }

  public static Factory<DelVideoZanAsynCall> create(
      MembersInjector<DelVideoZanAsynCall> delVideoZanAsynCallMembersInjector) {
    // Static shortcut for new DelVideoZanAsynCall_Factory with the same injector.
    return new DelVideoZanAsynCall_Factory(delVideoZanAsynCallMembersInjector);
  }
}
