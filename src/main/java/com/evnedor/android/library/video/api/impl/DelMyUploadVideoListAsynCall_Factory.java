/*
 * Provides DelMyUploadVideoListAsynCall instances: the constructor keeps a members injector, and
 * every get creates a new object, applies that injector and returns it without caching.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DelMyUploadVideoListAsynCall_Factory
    implements Factory<DelMyUploadVideoListAsynCall> {
  /**
   * Set once and applied to each object get builds.
   */
  private final MembersInjector<DelMyUploadVideoListAsynCall>
      delMyUploadVideoListAsynCallMembersInjector;

  public DelMyUploadVideoListAsynCall_Factory(
      MembersInjector<DelMyUploadVideoListAsynCall> delMyUploadVideoListAsynCallMembersInjector) {
    this.delMyUploadVideoListAsynCallMembersInjector = delMyUploadVideoListAsynCallMembersInjector;
  }

  @Override
  public DelMyUploadVideoListAsynCall get() {
    // injectMembers returns the object it was given, so the result is the newly built instance
    // after injection.
    return MembersInjectors.injectMembers(
        delMyUploadVideoListAsynCallMembersInjector, new DelMyUploadVideoListAsynCall());
  }

  public static Factory<DelMyUploadVideoListAsynCall> create(
      MembersInjector<DelMyUploadVideoListAsynCall> delMyUploadVideoListAsynCallMembersInjector) {
    return new DelMyUploadVideoListAsynCall_Factory(delMyUploadVideoListAsynCallMembersInjector);
  }
}
