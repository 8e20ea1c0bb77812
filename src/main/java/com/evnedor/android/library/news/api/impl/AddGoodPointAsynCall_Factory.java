/*
 * Hands out AddGoodPointAsynCall objects for dependency injection: get builds a fresh one with the
 * no-argument constructor and passes it through the held members injector before returning it.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddGoodPointAsynCall_Factory implements Factory<AddGoodPointAsynCall> {
  private final MembersInjector<AddGoodPointAsynCall> addGoodPointAsynCallMembersInjector;

  public AddGoodPointAsynCall_Factory(MembersInjector<AddGoodPointAsynCall> addGoodPointAsynCallMembersInjector) {
    this.addGoodPointAsynCallMembersInjector = addGoodPointAsynCallMembersInjector;
  }

  @Override
  public AddGoodPointAsynCall get() {
    // No instance is cached, so callers sharing this factory each receive a separate object.
    return MembersInjectors.injectMembers(addGoodPointAsynCallMembersInjector, new AddGoodPointAsynCall());
  }

  public static Factory<AddGoodPointAsynCall> create(MembersInjector<AddGoodPointAsynCall> addGoodPointAsynCallMembersInjector) {
    return new AddGoodPointAsynCall_Factory(addGoodPointAsynCallMembersInjector);
  }
}
