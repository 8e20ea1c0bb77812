/*
 * Produces AddZhengwuCommentAsynCall objects for Dagger. get constructs one through its
 * no-argument constructor, lets the stored members injector fill its injected members and returns
 * it, so consecutive lookups never share an instance.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddZhengwuCommentAsynCall_Factory implements Factory<AddZhengwuCommentAsynCall> {
  private final MembersInjector<AddZhengwuCommentAsynCall> addZhengwuCommentAsynCallMembersInjector;

  public AddZhengwuCommentAsynCall_Factory(
      MembersInjector<AddZhengwuCommentAsynCall> addZhengwuCommentAsynCallMembersInjector) {
    this.addZhengwuCommentAsynCallMembersInjector = addZhengwuCommentAsynCallMembersInjector;
  }

  @Override
  public AddZhengwuCommentAsynCall get() {
    return MembersInjectors.injectMembers(
        addZhengwuCommentAsynCallMembersInjector, new AddZhengwuCommentAsynCall());
  }

  /**
   * Static entry point that builds the factory around the supplied members injector, which every
   * later get reuses.
   */
  public static Factory<AddZhengwuCommentAsynCall> create(
      MembersInjector<AddZhengwuCommentAsynCall> addZhengwuCommentAsynCallMembersInjector) {
    return new AddZhengwuCommentAsynCall_Factory(addZhengwuCommentAsynCallMembersInjector);
  }
}
