/*
 * Supplies AddCommentType12AsynCall objects for dependency injection: each get builds a new
 * instance with the no-argument constructor, then runs the stored members injector on it, so no
 * instance is cached.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddCommentType12AsynCall_Factory implements Factory<AddCommentType12AsynCall> {
  private final MembersInjector<AddCommentType12AsynCall> addCommentType12AsynCallMembersInjector;

  public AddCommentType12AsynCall_Factory(
      MembersInjector<AddCommentType12AsynCall> addCommentType12AsynCallMembersInjector) {
    this.addCommentType12AsynCallMembersInjector = addCommentType12AsynCallMembersInjector;
  }

  @Override
  public AddCommentType12AsynCall get() {
    // injectMembers fills the new object's injectable members and returns that same object.
    return MembersInjectors.injectMembers(
        addCommentType12AsynCallMembersInjector, new AddCommentType12AsynCall());
  }

  public static Factory<AddCommentType12AsynCall> create(
      MembersInjector<AddCommentType12AsynCall> addCommentType12AsynCallMembersInjector) {
    return new AddCommentType12AsynCall_Factory(addCommentType12AsynCallMembersInjector);
  }
}
