/*
 * Supplies AddBaoliaoCommentAsynCall instances to Dagger. Each get() builds a new object with the
 * no-argument constructor and passes it through the stored members injector, so no instance is
 * shared between calls.
 */
package com.evnedor.android.library.baoliao.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddBaoliaoCommentAsynCall_Factory implements Factory<AddBaoliaoCommentAsynCall> {
  private final MembersInjector<AddBaoliaoCommentAsynCall> addBaoliaoCommentAsynCallMembersInjector;

  public AddBaoliaoCommentAsynCall_Factory(
      MembersInjector<AddBaoliaoCommentAsynCall> addBaoliaoCommentAsynCallMembersInjector) {
    this.addBaoliaoCommentAsynCallMembersInjector = addBaoliaoCommentAsynCallMembersInjector;
  }

  @Override
  public AddBaoliaoCommentAsynCall get() {
    // injectMembers returns the same object it was given, after the injector has filled its
    // injected fields.
    return MembersInjectors.injectMembers(
        addBaoliaoCommentAsynCallMembersInjector, new AddBaoliaoCommentAsynCall());
  }

  public static Factory<AddBaoliaoCommentAsynCall> create(
      MembersInjector<AddBaoliaoCommentAsynCall> addBaoliaoCommentAsynCallMembersInjector) {
    return new AddBaoliaoCommentAsynCall_Factory(addBaoliaoCommentAsynCallMembersInjector);
  }
}
