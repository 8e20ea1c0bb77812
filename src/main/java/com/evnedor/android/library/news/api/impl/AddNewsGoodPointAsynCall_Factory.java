/*
 * Gives the injection graph new AddNewsGoodPointAsynCall objects, each built by its plain
 * constructor and then completed by the stored members injector.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddNewsGoodPointAsynCall_Factory implements Factory<AddNewsGoodPointAsynCall> {
  private final MembersInjector<AddNewsGoodPointAsynCall> addNewsGoodPointAsynCallMembersInjector;

  public AddNewsGoodPointAsynCall_Factory(
      MembersInjector<AddNewsGoodPointAsynCall> addNewsGoodPointAsynCallMembersInjector) {
    // Kept for the factory's whole lifetime; every get reuses this one injector.
    this.addNewsGoodPointAsynCallMembersInjector = addNewsGoodPointAsynCallMembersInjector;
  }

  @Override
  public AddNewsGoodPointAsynCall get() {
    // injectMembers fills the injected fields of the new object and returns that same object, not
    // a copy.
    return MembersInjectors.injectMembers(
        addNewsGoodPointAsynCallMembersInjector, new AddNewsGoodPointAsynCall());
  }

  public static Factory<AddNewsGoodPointAsynCall> create(
      MembersInjector<AddNewsGoodPointAsynCall> addNewsGoodPointAsynCallMembersInjector) {
    return new AddNewsGoodPointAsynCall_Factory(addNewsGoodPointAsynCallMembersInjector);
  }
}
