/*
 * Builds PublishVideoAsynCall instances for Dagger. Each get() makes a new object with the
 * no-argument constructor, then runs the stored MembersInjector on it, so its injected members are
 * filled before it is returned.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PublishVideoAsynCall_Factory implements Factory<PublishVideoAsynCall> {
  private final MembersInjector<PublishVideoAsynCall> publishVideoAsynCallMembersInjector;

  public PublishVideoAsynCall_Factory(
      MembersInjector<PublishVideoAsynCall> publishVideoAsynCallMembersInjector) {
    this.publishVideoAsynCallMembersInjector = publishVideoAsynCallMembersInjector;
  }

  @Override
  public PublishVideoAsynCall get() {
    // Nothing is cached, so every call returns a distinct, freshly injected instance.
    return MembersInjectors.injectMembers(
        publishVideoAsynCallMembersInjector, new PublishVideoAsynCall());
  }

  public static Factory<PublishVideoAsynCall> create(
      MembersInjector<PublishVideoAsynCall> publishVideoAsynCallMembersInjector) {
    return new PublishVideoAsynCall_Factory(publishVideoAsynCallMembersInjector);
  }
}
