/*
 * Produces AddReadingAndRegisterUserAsynCall objects on demand for the injection graph, pairing
 * the class's plain constructor with a members injector supplied once at creation.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddReadingAndRegisterUserAsynCall_Factory
    implements Factory<AddReadingAndRegisterUserAsynCall> {
  private final MembersInjector<AddReadingAndRegisterUserAsynCall>
      addReadingAndRegisterUserAsynCallMembersInjector;

  public AddReadingAndRegisterUserAsynCall_Factory(
      MembersInjector<AddReadingAndRegisterUserAsynCall>
          addReadingAndRegisterUserAsynCallMembersInjector) {
    // The factory's only state; both create and the constructor end here, and get reads it on
    // every call.
    this.addReadingAndRegisterUserAsynCallMembersInjector =
        addReadingAndRegisterUserAsynCallMembersInjector;
  }

  @Override
  public AddReadingAndRegisterUserAsynCall get() {
    // Each get makes a new instance and injects it before returning, so no call object is shared
    // between callers.
    return MembersInjectors.injectMembers(
        addReadingAndRegisterUserAsynCallMembersInjector, new AddReadingAndRegisterUserAsynCall());
  }

  public static Factory<AddReadingAndRegisterUserAsynCall> create(
      MembersInjector<AddReadingAndRegisterUserAsynCall>
          addReadingAndRegisterUserAsynCallMembersInjector) {
    return new AddReadingAndRegisterUserAsynCall_Factory(
        addReadingAndRegisterUserAsynCallMembersInjector);
  }
}
