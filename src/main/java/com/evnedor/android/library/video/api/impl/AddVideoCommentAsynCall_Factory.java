/*
 * Produces AddVideoCommentAsynCall objects for dependency injection by pairing the no-argument
 * constructor with a stored members injector, so get never returns the same instance twice.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddVideoCommentAsynCall_Factory implements Factory<AddVideoCommentAsynCall> {
  private final MembersInjector<AddVideoCommentAsynCall> addVideoCommentAsynCallMembersInjector;

  public AddVideoCommentAsynCall_Factory(
      MembersInjector<AddVideoCommentAsynCall> addVideoCommentAsynCallMembersInjector) {
    this.addVideoCommentAsynCallMembersInjector = addVideoCommentAsynCallMembersInjector;
  }

  @Override
  public AddVideoCommentAsynCall get() {
    // injectMembers applies the injector to the new object and returns that object, so the caller
    // receives it already injected.
    return MembersInjectors.injectMembers(
        addVideoCommentAsynCallMembersInjector, new AddVideoCommentAsynCall());
  }

  public static Factory<AddVideoCommentAsynCall> create(
      MembersInjector<AddVideoCommentAsynCall> addVideoCommentAsynCallMembersInjector) {
    return new AddVideoCommentAsynCall_Factory(addVideoCommentAsynCallMembersInjector);
  }
}
