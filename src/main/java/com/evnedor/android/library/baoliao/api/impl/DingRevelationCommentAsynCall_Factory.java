package com.evnedor.android.library.baoliao.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Dagger factory for DingRevelationCommentAsynCall. Each get() makes a fresh object and passes it
 * through the members injector, so separate injections never share an instance.
 */
public final class DingRevelationCommentAsynCall_Factory implements Factory<DingRevelationCommentAsynCall> {
  private final MembersInjector<DingRevelationCommentAsynCall> dingRevelationCommentAsynCallMembersInjector;

  public DingRevelationCommentAsynCall_Factory(
      MembersInjector<DingRevelationCommentAsynCall> dingRevelationCommentAsynCallMembersInjector) {
    this.dingRevelationCommentAsynCallMembersInjector = dingRevelationCommentAsynCallMembersInjector;
  }

  @Override
  public DingRevelationCommentAsynCall get() {
    return MembersInjectors.injectMembers(
        dingRevelationCommentAsynCallMembersInjector, new DingRevelationCommentAsynCall());
  }

  /**
   * Only keeps the injector; construction happens at each later get().
   */
  public static Factory<DingRevelationCommentAsynCall> create(
      MembersInjector<DingRevelationCommentAsynCall>
          dingRevelationCommentAsynCallMembersInjector) {
    return new DingRevelationCommentAsynCall_Factory(dingRevelationCommentAsynCallMembersInjector);
  }
}
