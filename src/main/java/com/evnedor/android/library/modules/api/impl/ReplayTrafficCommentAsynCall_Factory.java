/*
 * Produces ReplayTrafficCommentAsynCall instances for Dagger: each get() call creates a new
 * instance with the no-argument constructor and runs the stored members injector on it.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReplayTrafficCommentAsynCall_Factory
    implements Factory<ReplayTrafficCommentAsynCall> {
  /**
   * The only state this factory holds. It is set once in the constructor and used on every call to
   * get().
   */
  private final MembersInjector<ReplayTrafficCommentAsynCall>
      replayTrafficCommentAsynCallMembersInjector;

  public ReplayTrafficCommentAsynCall_Factory(
      MembersInjector<ReplayTrafficCommentAsynCall> replayTrafficCommentAsynCallMembersInjector) {
    this.replayTrafficCommentAsynCallMembersInjector =
        replayTrafficCommentAsynCallMembersInjector;
  }

  @Override
  public ReplayTrafficCommentAsynCall get() {
    return MembersInjectors.injectMembers(
        replayTrafficCommentAsynCallMembersInjector, new ReplayTrafficCommentAsynCall());
  }

  /**
   * Static helper that wraps the given injector and behaves the same as calling the constructor.
   */
  public static Factory<ReplayTrafficCommentAsynCall> create(
      MembersInjector<ReplayTrafficCommentAsynCall> replayTrafficCommentAsynCallMembersInjector) {
    return new ReplayTrafficCommentAsynCall_Factory(replayTrafficCommentAsynCallMembersInjector);
  }
}
