/*
 * Builds GetShortVideoUserInfoAsynCall objects on request: get() uses the no-argument constructor,
 * then applies the held members injector, so each returned call already has its injected members.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetShortVideoUserInfoAsynCall_Factory
    implements Factory<GetShortVideoUserInfoAsynCall> {
  /**
   * Reused for each instance; it is the factory's only field.
   */
  private final MembersInjector<GetShortVideoUserInfoAsynCall>
      getShortVideoUserInfoAsynCallMembersInjector;

  public GetShortVideoUserInfoAsynCall_Factory(
      MembersInjector<GetShortVideoUserInfoAsynCall>
          getShortVideoUserInfoAsynCallMembersInjector) {
    this.getShortVideoUserInfoAsynCallMembersInjector =
        getShortVideoUserInfoAsynCallMembersInjector;
  }

  @Override
  public GetShortVideoUserInfoAsynCall get() {
    // No caching, so each call gives the caller its own newly injected object.
    return MembersInjectors.injectMembers(
        getShortVideoUserInfoAsynCallMembersInjector, new GetShortVideoUserInfoAsynCall());
  }

  /**
   * Same result as the constructor, typed as the Factory interface.
   */
  public static Factory<GetShortVideoUserInfoAsynCall> create(
      MembersInjector<GetShortVideoUserInfoAsynCall>
          getShortVideoUserInfoAsynCallMembersInjector) {
    return new GetShortVideoUserInfoAsynCall_Factory(getShortVideoUserInfoAsynCallMembersInjector);
  }
}
