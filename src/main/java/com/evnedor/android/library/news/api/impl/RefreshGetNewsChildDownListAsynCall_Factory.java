/*
 * Dagger factory for RefreshGetNewsChildDownListAsynCall. The members injector supplied through
 * create or the constructor is stored in a final field. Every get() constructs a new instance,
 * lets MembersInjectors.injectMembers apply that injector and returns the result, so each caller
 * receives its own object.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RefreshGetNewsChildDownListAsynCall_Factory implements Factory<RefreshGetNewsChildDownListAsynCall> {
  /**
   * Shared by all instances this factory builds; it never changes after construction.
   */
  private final MembersInjector<RefreshGetNewsChildDownListAsynCall> refreshGetNewsChildDownListAsynCallMembersInjector;

  public RefreshGetNewsChildDownListAsynCall_Factory(
      MembersInjector<RefreshGetNewsChildDownListAsynCall> refreshGetNewsChildDownListAsynCallMembersInjector) {
    this.refreshGetNewsChildDownListAsynCallMembersInjector = refreshGetNewsChildDownListAsynCallMembersInjector;
  }

  @Override
  public RefreshGetNewsChildDownListAsynCall get() {
    return MembersInjectors.injectMembers(refreshGetNewsChildDownListAsynCallMembersInjector, new RefreshGetNewsChildDownListAsynCall());
  }

  public static Factory<RefreshGetNewsChildDownListAsynCall> create(
      MembersInjector<RefreshGetNewsChildDownListAsynCall> refreshGetNewsChildDownListAsynCallMembersInjector) {
    return new RefreshGetNewsChildDownListAsynCall_Factory(refreshGetNewsChildDownListAsynCallMembersInjector);
  }
}
