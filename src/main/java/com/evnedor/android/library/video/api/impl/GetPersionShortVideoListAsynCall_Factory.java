/*
 * Hands out GetPersionShortVideoListAsynCall instances: get() constructs one with the empty
 * constructor, then lets the stored members injector fill its injected members, and returns it.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetPersionShortVideoListAsynCall_Factory
    implements Factory<GetPersionShortVideoListAsynCall> {
  /**
   * The single injector applied to every object this factory builds.
   */
  private final MembersInjector<GetPersionShortVideoListAsynCall>
      getPersionShortVideoListAsynCallMembersInjector;

  public GetPersionShortVideoListAsynCall_Factory(
      MembersInjector<GetPersionShortVideoListAsynCall>
          getPersionShortVideoListAsynCallMembersInjector) {
    this.getPersionShortVideoListAsynCallMembersInjector =
        getPersionShortVideoListAsynCallMembersInjector;
  }

  @Override
  public GetPersionShortVideoListAsynCall get() {
    // Each call creates a new instance rather than reusing an earlier one, so state held by one
    // call object is never seen by another.
    return MembersInjectors.injectMembers(
        getPersionShortVideoListAsynCallMembersInjector, new GetPersionShortVideoListAsynCall());
  }

  /**
   * Equivalent to the constructor; it returns the factory typed as the Factory interface.
   */
  public static Factory<GetPersionShortVideoListAsynCall> create(
      MembersInjector<GetPersionShortVideoListAsynCall>
          getPersionShortVideoListAsynCallMembersInjector) {
    return new GetPersionShortVideoListAsynCall_Factory(
        getPersionShortVideoListAsynCallMembersInjector);
  }
}
