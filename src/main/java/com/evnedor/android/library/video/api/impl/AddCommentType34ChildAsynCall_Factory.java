/*
 * Hands out AddCommentType34ChildAsynCall instances: the constructor stores a members injector,
 * and each get constructs a fresh object and applies that injector to it before returning.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddCommentType34ChildAsynCall_Factory implements Factory<AddCommentType34ChildAsynCall> {
  private final MembersInjector<AddCommentType34ChildAsynCall> addCommentType34ChildAsynCallMembersInjector;

  public AddCommentType34ChildAsynCall_Factory(
      MembersInjector<AddCommentType34ChildAsynCall> addCommentType34ChildAsynCallMembersInjector) {
    this.addCommentType34ChildAsynCallMembersInjector = addCommentType34ChildAsynCallMembersInjector;
  }

  @Override
  public AddCommentType34ChildAsynCall get() {
    // Returns the injected instance itself rather than a copy, because injectMembers gives back
    // the object it was passed.
    return MembersInjectors.injectMembers(
        addCommentType34ChildAsynCallMembersInjector, new AddCommentType34ChildAsynCall());
  }

  public static Factory<AddCommentType34ChildAsynCall> create(
      MembersInjector<AddCommentType34ChildAsynCall> addCommentType34ChildAsynCallMembersInjector) {
    // Static shortcut for the constructor.
    return new AddCommentType34ChildAsynCall_Factory(addCommentType34ChildAsynCallMembersInjector);
  }
}
