/*
 * Supplies GetMoreNewByChannUpListAsynCall objects through the injection Factory contract. Each
 * get() builds a new one with the empty constructor and runs the members injector stored at
 * construction over it.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetMoreNewByChannUpListAsynCall_Factory
    implements Factory<GetMoreNewByChannUpListAsynCall> {
  private final MembersInjector<GetMoreNewByChannUpListAsynCall>
      getMoreNewByChannUpListAsynCallMembersInjector;

  public GetMoreNewByChannUpListAsynCall_Factory(
      MembersInjector<GetMoreNewByChannUpListAsynCall>
          getMoreNewByChannUpListAsynCallMembersInjector) {
    this.getMoreNewByChannUpListAsynCallMembersInjector =
        getMoreNewByChannUpListAsynCallMembersInjector;
  }

  @Override
  public GetMoreNewByChannUpListAsynCall get() {
    // The same instance that was constructed is returned after injection, and no state is shared
    // between results.
    return MembersInjectors.injectMembers(
        getMoreNewByChannUpListAsynCallMembersInjector, new GetMoreNewByChannUpListAsynCall());
  }

  /**
   * Static creator that wraps the given injector in a new factory.
   */
  public static Factory<GetMoreNewByChannUpListAsynCall> create(
      MembersInjector<GetMoreNewByChannUpListAsynCall>
          getMoreNewByChannUpListAsynCallMembersInjector) {
    return new GetMoreNewByChannUpListAsynCall_Factory(
        getMoreNewByChannUpListAsynCallMembersInjector);
  }
}
