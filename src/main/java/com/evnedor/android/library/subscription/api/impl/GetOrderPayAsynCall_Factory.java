/*
 * Dagger factory for GetOrderPayAsynCall. get() returns a newly constructed instance after the
 * stored MembersInjector has injected its members.
 */
package com.evnedor.android.library.subscription.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetOrderPayAsynCall_Factory implements Factory<GetOrderPayAsynCall> {
  private final MembersInjector<GetOrderPayAsynCall> getOrderPayAsynCallMembersInjector;

  public GetOrderPayAsynCall_Factory(
      MembersInjector<GetOrderPayAsynCall> getOrderPayAsynCallMembersInjector) {
    this.getOrderPayAsynCallMembersInjector = getOrderPayAsynCallMembersInjector;
  }

  @Override
  public GetOrderPayAsynCall get() {
    return MembersInjectors.injectMembers(
        getOrderPayAsynCallMembersInjector, new GetOrderPayAsynCall());
  }

  /**
   * Static constructor that wraps the injector; every factory built this way still makes a new
   * object per get().
   */
  public static Factory<GetOrderPayAsynCall> create(
      MembersInjector<GetOrderPayAsynCall> getOrderPayAsynCallMembersInjector) {
    return new GetOrderPayAsynCall_Factory(getOrderPayAsynCallMembersInjector);
  }
}
