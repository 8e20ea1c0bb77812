/*
 * Provides AddCommentType12ChildAsynCall instances on request by pairing a plain constructor call
 * with a members injector held since construction, so every get yields a distinct object.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddCommentType12ChildAsynCall_Factory implements Factory<AddCommentType12ChildAsynCall> {
  /**
   * Final and assigned once, so all instances from this factory receive the same injection steps.
   */
  private final MembersInjector<AddCommentType12ChildAsynCall> addCommentType12ChildAsynCallMembersInjector;

  public AddCommentType12ChildAsynCall_Factory(
      MembersInjector<AddCommentType12ChildAsynCall> addCommentType12ChildAsynCallMembersInjector) {
    this.addCommentType12ChildAsynCallMembersInjector = addCommentType12ChildAsynCallMembersInjector;
  }

  @Override
  public AddCommentType12ChildAsynCall get() {
    return MembersInjectors.injectMembers(
        addCommentType12ChildAsynCallMembersInjector, new AddCommentType12ChildAsynCall());
  }

  public static Factory<AddCommentType12ChildAsynCall> create(
      MembersInjector<AddCommentType12ChildAsynCall> addCommentType12ChildAsynCallMembersInjector) {
    // Equivalent to the public constructor, but returns the factory typed as Factory.
    return new AddCommentType12ChildAsynCall_Factory(addCommentType12ChildAsynCallMembersInjector);
  }
}
