/*
 * Supplies GetDownConetentAsynCall objects for dependency injection: get constructs a fresh one
 * and passes it through the members injector given at construction before returning it.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetDownConetentAsynCall_Factory implements Factory<GetDownConetentAsynCall> {
  private final MembersInjector<GetDownConetentAsynCall> getDownConetentAsynCallMembersInjector;

  public GetDownConetentAsynCall_Factory(
      MembersInjector<GetDownConetentAsynCall> getDownConetentAsynCallMembersInjector) {
    this.getDownConetentAsynCallMembersInjector = getDownConetentAsynCallMembersInjector;
  }

  @Override
  public GetDownConetentAsynCall get() {
    // Two get calls produce two separate objects, since nothing here caches the result.
    return MembersInjectors.injectMembers(
        getDownConetentAsynCallMembersInjector, new GetDownConetentAsynCall());
  }

  public static Factory<GetDownConetentAsynCall> create(
      MembersInjector<GetDownConetentAsynCall> getDownConetentAsynCallMembersInjector) {
    // Same as the constructor, returned as Factory.
    return new GetDownConetentAsynCall_Factory(getDownConetentAsynCallMembersInjector);
  }
}
