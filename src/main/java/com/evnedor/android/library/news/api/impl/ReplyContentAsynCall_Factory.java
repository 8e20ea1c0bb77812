/*
 * Supplies ReplyContentAsynCall objects to Dagger. get() builds a fresh instance and applies the
 * members injector held by this factory, and create returns a new factory for a given injector.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReplyContentAsynCall_Factory implements Factory<ReplyContentAsynCall> {
  private final MembersInjector<ReplyContentAsynCall> replyContentAsynCallMembersInjector;

  public ReplyContentAsynCall_Factory(
      MembersInjector<ReplyContentAsynCall> replyContentAsynCallMembersInjector) {
    this.replyContentAsynCallMembersInjector = replyContentAsynCallMembersInjector;
  }

  @Override
  public ReplyContentAsynCall get() {
    // Nothing is cached, so two get() calls return two separate objects.
    return MembersInjectors.injectMembers(replyContentAsynCallMembersInjector, new ReplyContentAsynCall());
  }

  public static Factory<ReplyContentAsynCall> create(
      MembersInjector<ReplyContentAsynCall> replyContentAsynCallMembersInjector) {
    return new ReplyContentAsynCall_Factory(replyContentAsynCallMembersInjector);
  }
}
