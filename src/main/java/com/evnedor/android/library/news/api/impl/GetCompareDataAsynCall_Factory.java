/*
 * Builds GetCompareDataAsynCall objects on demand for injection, applying the members injector it
 * was constructed with to each new instance.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetCompareDataAsynCall_Factory implements Factory<GetCompareDataAsynCall> {
  private final MembersInjector<GetCompareDataAsynCall> getCompareDataAsynCallMembersInjector;

  public GetCompareDataAsynCall_Factory(
      MembersInjector<GetCompareDataAsynCall> getCompareDataAsynCallMembersInjector) {
    this.getCompareDataAsynCallMembersInjector = getCompareDataAsynCallMembersInjector;
  }

  @Override
  public GetCompareDataAsynCall get() {
    // A fresh object is made on every call, so two get() calls never return the same instance.
    return MembersInjectors.injectMembers(
        getCompareDataAsynCallMembersInjector, new GetCompareDataAsynCall());
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static Factory<GetCompareDataAsynCall> create(
      MembersInjector<GetCompareDataAsynCall> getCompareDataAsynCallMembersInjector) {
    return new GetCompareDataAsynCall_Factory(getCompareDataAsynCallMembersInjector);
  }
}
