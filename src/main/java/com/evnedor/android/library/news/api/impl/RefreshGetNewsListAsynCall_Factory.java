/*
 * Constructs RefreshGetNewsListAsynCall instances for Dagger, one new object per get() call. Each
 * is passed through the members injector kept from construction before it is returned.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RefreshGetNewsListAsynCall_Factory implements Factory<RefreshGetNewsListAsynCall> {
  private final MembersInjector<RefreshGetNewsListAsynCall> refreshGetNewsListAsynCallMembersInjector;

  public RefreshGetNewsListAsynCall_Factory(
      MembersInjector<RefreshGetNewsListAsynCall> refreshGetNewsListAsynCallMembersInjector) {
    this.refreshGetNewsListAsynCallMembersInjector = refreshGetNewsListAsynCallMembersInjector;
  }

  @Override
  public RefreshGetNewsListAsynCall get() {
    // Injection runs on the new object after its constructor, not before.
    return MembersInjectors.injectMembers(refreshGetNewsListAsynCallMembersInjector, new RefreshGetNewsListAsynCall());
  }

  /**
   * Static creation helper; it does nothing beyond forwarding the injector to the constructor.
   */
  public static Factory<RefreshGetNewsListAsynCall> create(
      MembersInjector<RefreshGetNewsListAsynCall> refreshGetNewsListAsynCallMembersInjector) {
    return new RefreshGetNewsListAsynCall_Factory(refreshGetNewsListAsynCallMembersInjector);
  }
}
