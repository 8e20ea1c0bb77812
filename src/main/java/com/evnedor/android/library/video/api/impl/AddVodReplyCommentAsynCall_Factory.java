/*
 * Builds AddVodReplyCommentAsynCall objects on demand: each get calls the no-argument constructor
 * and then runs the held members injector on the result, giving a new injected instance per call.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddVodReplyCommentAsynCall_Factory
    implements Factory<AddVodReplyCommentAsynCall> {
  private final MembersInjector<AddVodReplyCommentAsynCall> addVodReplyCommentAsynCallMembersInjector;

  public AddVodReplyCommentAsynCall_Factory(
      MembersInjector<AddVodReplyCommentAsynCall> addVodReplyCommentAsynCallMembersInjector) {
    this.addVodReplyCommentAsynCallMembersInjector = addVodReplyCommentAsynCallMembersInjector;
  }

  @Override
  public AddVodReplyCommentAsynCall get() {
    // Injection follows construction, so injected members are still unset inside the constructor.
    return MembersInjectors.injectMembers(
        addVodReplyCommentAsynCallMembersInjector, new AddVodReplyCommentAsynCall());
  }

  public static Factory<AddVodReplyCommentAsynCall> create(
      MembersInjector<AddVodReplyCommentAsynCall> addVodReplyCommentAsynCallMembersInjector) {
    // Equivalent to the public constructor.
    return new AddVodReplyCommentAsynCall_Factory(addVodReplyCommentAsynCallMembersInjector);
  }
}
