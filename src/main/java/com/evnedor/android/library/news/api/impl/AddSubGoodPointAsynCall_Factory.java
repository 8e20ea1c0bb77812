/*
 * Supplies fresh AddSubGoodPointAsynCall objects to injection: the plain constructor makes each
 * one and the held members injector then fills its injected fields.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddSubGoodPointAsynCall_Factory implements Factory<AddSubGoodPointAsynCall> {
  private final MembersInjector<AddSubGoodPointAsynCall> addSubGoodPointAsynCallMembersInjector;

  public AddSubGoodPointAsynCall_Factory(
      MembersInjector<AddSubGoodPointAsynCall> addSubGoodPointAsynCallMembersInjector) {
    this.addSubGoodPointAsynCallMembersInjector = addSubGoodPointAsynCallMembersInjector;
  }

  @Override
  public AddSubGoodPointAsynCall get() {
    // Construction has to come before injection, since the injector works on an existing object;
    // that same object is what get returns.
    return MembersInjectors.injectMembers(
        addSubGoodPointAsynCallMembersInjector, new AddSubGoodPointAsynCall());
  }

  public static Factory<AddSubGoodPointAsynCall> create(
      MembersInjector<AddSubGoodPointAsynCall> addSubGoodPointAsynCallMembersInjector) {
    return new AddSubGoodPointAsynCall_Factory(addSubGoodPointAsynCallMembersInjector);
  }
}
