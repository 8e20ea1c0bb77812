package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FirstComponentNewsRefreshAsynCall_Factory
    implements Factory<FirstComponentNewsRefreshAsynCall> {
  private final MembersInjector<FirstComponentNewsRefreshAsynCall>
      firstComponentNewsRefreshAsynCallMembersInjector;

  public FirstComponentNewsRefreshAsynCall_Factory(
      MembersInjector<FirstComponentNewsRefreshAsynCall>
          firstComponentNewsRefreshAsynCallMembersInjector) {
    this.firstComponentNewsRefreshAsynCallMembersInjector =
        firstComponentNewsRefreshAsynCallMembersInjector;
  }

  @Override
  public FirstComponentNewsRefreshAsynCall get() {
    return MembersInjectors.injectMembers(
        firstComponentNewsRefreshAsynCallMembersInjector, new FirstComponentNewsRefreshAsynCall());
  }

  public static Factory<FirstComponentNewsRefreshAsynCall> create(
      MembersInjector<FirstComponentNewsRefreshAsynCall>
          firstComponentNewsRefreshAsynCallMembersInjector) {
    return new FirstComponentNewsRefreshAsynCall_Factory(
        firstComponentNewsRefreshAsynCallMembersInjector);
  }
}
