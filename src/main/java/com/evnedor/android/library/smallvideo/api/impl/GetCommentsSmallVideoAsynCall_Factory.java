/*
 * Supplies GetCommentsSmallVideoAsynCall instances to Dagger: each get() builds a new object with
 * the no-argument constructor and applies the held MembersInjector to it, so injected members are
 * set before it is returned.
 */
package com.evnedor.android.library.smallvideo.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetCommentsSmallVideoAsynCall_Factory implements Factory<GetCommentsSmallVideoAsynCall> {
  private final MembersInjector<GetCommentsSmallVideoAsynCall>
      getCommentsSmallVideoAsynCallMembersInjector;

  public GetCommentsSmallVideoAsynCall_Factory(
      MembersInjector<GetCommentsSmallVideoAsynCall> getCommentsSmallVideoAsynCallMembersInjector) {
    this.getCommentsSmallVideoAsynCallMembersInjector =
        getCommentsSmallVideoAsynCallMembersInjector;
  }

  @Override
  public GetCommentsSmallVideoAsynCall get() {
    // A new instance is created on every call, so no state is shared between callers.
    return MembersInjectors.injectMembers(
        getCommentsSmallVideoAsynCallMembersInjector, new GetCommentsSmallVideoAsynCall());
  }

  /**
   * Static factory method that wraps the given injector; it has the same effect as calling the
   * constructor.
   */
  public static Factory<GetCommentsSmallVideoAsynCall> create(
      MembersInjector<GetCommentsSmallVideoAsynCall> getCommentsSmallVideoAsynCallMembersInjector) {
    return new GetCommentsSmallVideoAsynCall_Factory(getCommentsSmallVideoAsynCallMembersInjector);
  }
}
