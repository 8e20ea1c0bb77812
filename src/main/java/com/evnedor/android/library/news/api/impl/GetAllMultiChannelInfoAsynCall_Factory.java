/*
 * Creates GetAllMultiChannelInfoAsynCall objects for the injection framework by pairing the empty
 * constructor with a members injector supplied when the factory is built.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetAllMultiChannelInfoAsynCall_Factory
    implements Factory<GetAllMultiChannelInfoAsynCall> {
  private final MembersInjector<GetAllMultiChannelInfoAsynCall>
      getAllMultiChannelInfoAsynCallMembersInjector;

  public GetAllMultiChannelInfoAsynCall_Factory(
      MembersInjector<GetAllMultiChannelInfoAsynCall>
          getAllMultiChannelInfoAsynCallMembersInjector) {
    this.getAllMultiChannelInfoAsynCallMembersInjector =
        getAllMultiChannelInfoAsynCallMembersInjector;
  }

  @Override
  public GetAllMultiChannelInfoAsynCall get() {
    // Builds a new call object on every get() and returns it after MembersInjectors.injectMembers
    // has applied the stored injector, so no instance is cached here.
    return MembersInjectors.injectMembers(
        getAllMultiChannelInfoAsynCallMembersInjector, new GetAllMultiChannelInfoAsynCall());
  }

  /**
   * Static entry point that gives the same result as the constructor.
   */
  public static Factory<GetAllMultiChannelInfoAsynCall> create(
      MembersInjector<GetAllMultiChannelInfoAsynCall>
          getAllMultiChannelInfoAsynCallMembersInjector) {
    return new GetAllMultiChannelInfoAsynCall_Factory(getAllMultiChannelInfoAsynCallMembersInjector);
  }
}
