/*
 * Creates AddVideoZanAsynCall instances: the constructor stores a members injector, and get builds
 * a new object and applies that injector before handing it back.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddVideoZanAsynCall_Factory implements Factory<AddVideoZanAsynCall> {
  private final MembersInjector<AddVideoZanAsynCall> addVideoZanAsynCallMembersInjector;

  public AddVideoZanAsynCall_Factory(
      MembersInjector<AddVideoZanAsynCall> addVideoZanAsynCallMembersInjector) {
    this.addVideoZanAsynCallMembersInjector = addVideoZanAsynCallMembersInjector;
  }

  @Override
  public AddVideoZanAsynCall get() {
    // Each call allocates a new instance, so two get calls yield two separate objects.
    return MembersInjectors.injectMembers(
        addVideoZanAsynCallMembersInjector, new AddVideoZanAsynCall());
  }

  public static Factory<AddVideoZanAsynCall> create(
      MembersInjector<AddVideoZanAsynCall> addVideoZanAsynCallMembersInjector) {
    // Static equivalent of the constructor.
    return new AddVideoZanAsynCall_Factory(addVideoZanAsynCallMembersInjector);
  }
}
