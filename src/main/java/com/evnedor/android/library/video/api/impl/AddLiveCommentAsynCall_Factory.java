/*
 * Produces AddLiveCommentAsynCall objects for dependency injection: get creates a new one on each
 * call and completes it with the stored members injector, and nothing here keeps a reference to
 * it.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddLiveCommentAsynCall_Factory implements Factory<AddLiveCommentAsynCall> {
  /**
   * Holds the injection steps applied to every object this factory builds.
   */
  private final MembersInjector<AddLiveCommentAsynCall> addLiveCommentAsynCallMembersInjector;

  public AddLiveCommentAsynCall_Factory(
      MembersInjector<AddLiveCommentAsynCall> addLiveCommentAsynCallMembersInjector) {
    this.addLiveCommentAsynCallMembersInjector = addLiveCommentAsynCallMembersInjector;
  }

  @Override
  public AddLiveCommentAsynCall get() {
    return MembersInjectors.injectMembers(
        addLiveCommentAsynCallMembersInjector, new AddLiveCommentAsynCall());
  }

  public static Factory<AddLiveCommentAsynCall> create(
      MembersInjector<AddLiveCommentAsynCall> addLiveCommentAsynCallMembersInjector) {
    return new AddLiveCommentAsynCall_Factory(addLiveCommentAsynCallMembersInjector);
  }
}
