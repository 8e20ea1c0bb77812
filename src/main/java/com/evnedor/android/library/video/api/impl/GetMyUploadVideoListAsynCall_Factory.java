/*
 * Supplies ready-to-use GetMyUploadVideoListAsynCall objects: get() builds a new call with its
 * no-argument constructor, then runs the stored members injector over it before handing it back.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetMyUploadVideoListAsynCall_Factory implements Factory<GetMyUploadVideoListAsynCall> {
  /**
   * Kept for the factory's whole life and applied to every instance that get() produces.
   */
  private final MembersInjector<GetMyUploadVideoListAsynCall> getMyUploadVideoListAsynCallMembersInjector;

  public GetMyUploadVideoListAsynCall_Factory(
      MembersInjector<GetMyUploadVideoListAsynCall> getMyUploadVideoListAsynCallMembersInjector) {
    this.getMyUploadVideoListAsynCallMembersInjector = getMyUploadVideoListAsynCallMembersInjector;
  }

  @Override
  public GetMyUploadVideoListAsynCall get() {
    // Nothing is cached, so each get() returns a distinct, freshly injected object.
    return MembersInjectors.injectMembers(
        getMyUploadVideoListAsynCallMembersInjector, new GetMyUploadVideoListAsynCall());
  }

  /**
   * Static shortcut that gives the same result as calling the constructor directly.
   */
  public static Factory<GetMyUploadVideoListAsynCall> create(
      MembersInjector<GetMyUploadVideoListAsynCall> getMyUploadVideoListAsynCallMembersInjector) {
    return new GetMyUploadVideoListAsynCall_Factory(getMyUploadVideoListAsynCallMembersInjector);
  }
}
