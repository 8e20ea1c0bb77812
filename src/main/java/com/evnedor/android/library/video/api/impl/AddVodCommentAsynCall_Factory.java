/*
 * Hands out AddVodCommentAsynCall objects: every get constructs a fresh one and runs the members
 * injector supplied at construction on it, so the factory keeps no state besides that injector.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddVodCommentAsynCall_Factory implements Factory<AddVodCommentAsynCall> {
  /**
   * Assigned once in the constructor and read by each get.
   */
  private final MembersInjector<AddVodCommentAsynCall> addVodCommentAsynCallMembersInjector;

  public AddVodCommentAsynCall_Factory(
      MembersInjector<AddVodCommentAsynCall> addVodCommentAsynCallMembersInjector) {
    this.addVodCommentAsynCallMembersInjector = addVodCommentAsynCallMembersInjector;
  }

  @Override
  public AddVodCommentAsynCall get() {
    return MembersInjectors.injectMembers(
        addVodCommentAsynCallMembersInjector, new AddVodCommentAsynCall());
  }

  public static Factory<AddVodCommentAsynCall> create(
      MembersInjector<AddVodCommentAsynCall> addVodCommentAsynCallMembersInjector) {
    return new AddVodCommentAsynCall_Factory(addVodCommentAsynCallMembersInjector);
  }
}
