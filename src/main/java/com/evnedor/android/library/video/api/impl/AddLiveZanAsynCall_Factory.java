/*
 * Provides AddLiveZanAsynCall objects: each get makes a new instance and passes it through the
 * stored members injector, returning the injected object with no caching between calls.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddLiveZanAsynCall_Factory implements Factory<AddLiveZanAsynCall> {
  private final MembersInjector<AddLiveZanAsynCall> addLiveZanAsynCallMembersInjector;

  public AddLiveZanAsynCall_Factory(
      MembersInjector<AddLiveZanAsynCall> addLiveZanAsynCallMembersInjector) {
    this.addLiveZanAsynCallMembersInjector = addLiveZanAsynCallMembersInjector;
  }

  @Override
  public AddLiveZanAsynCall get() {
    // Construction happens before injection, so the constructor cannot rely on injected members.
    return MembersInjectors.injectMembers(
        addLiveZanAsynCallMembersInjector, new AddLiveZanAsynCall());
  }

  public static Factory<AddLiveZanAsynCall> create(
      MembersInjector<AddLiveZanAsynCall> addLiveZanAsynCallMembersInjector) {
    return new AddLiveZanAsynCall_Factory(addLiveZanAsynCallMembersInjector);
  }
}
