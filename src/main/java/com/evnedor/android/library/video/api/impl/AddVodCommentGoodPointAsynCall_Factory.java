/*
 * Supplies AddVodCommentGoodPointAsynCall instances for dependency injection: get makes a new
 * object with the no-argument constructor, then applies the stored members injector and returns
 * it, so no instance is reused.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddVodCommentGoodPointAsynCall_Factory
    implements Factory<AddVodCommentGoodPointAsynCall> {
  /**
   * The factory's only state, fixed at construction.
   */
  private final MembersInjector<AddVodCommentGoodPointAsynCall>
      addVodCommentGoodPointAsynCallMembersInjector;

  public AddVodCommentGoodPointAsynCall_Factory(
      MembersInjector<AddVodCommentGoodPointAsynCall>
          addVodCommentGoodPointAsynCallMembersInjector) {
    this.addVodCommentGoodPointAsynCallMembersInjector =
        addVodCommentGoodPointAsynCallMembersInjector;
  }

  @Override
  public AddVodCommentGoodPointAsynCall get() {
    return MembersInjectors.injectMembers(
        addVodCommentGoodPointAsynCallMembersInjector, new AddVodCommentGoodPointAsynCall());
  }

  public static Factory<AddVodCommentGoodPointAsynCall> create(
      MembersInjector<AddVodCommentGoodPointAsynCall>
          addVodCommentGoodPointAsynCallMembersInjector) {
    // Static form of the constructor, returning the factory typed as Factory.
    return new AddVodCommentGoodPointAsynCall_Factory(addVodCommentGoodPointAsynCallMembersInjector);
  }
}
