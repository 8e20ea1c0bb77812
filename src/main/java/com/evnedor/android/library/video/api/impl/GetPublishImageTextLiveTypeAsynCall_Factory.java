/*
 * Creates GetPublishImageTextLiveTypeAsynCall objects for injection. Each get() runs the empty
 * constructor, then hands the new object and the stored members injector to
 * MembersInjectors.injectMembers, which fills the injected members and returns that same object.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetPublishImageTextLiveTypeAsynCall_Factory
    implements Factory<GetPublishImageTextLiveTypeAsynCall> {
  /**
   * Held from construction onward and used unchanged on every get().
   */
  private final MembersInjector<GetPublishImageTextLiveTypeAsynCall>
      getPublishImageTextLiveTypeAsynCallMembersInjector;

  public GetPublishImageTextLiveTypeAsynCall_Factory(
      MembersInjector<GetPublishImageTextLiveTypeAsynCall>
          getPublishImageTextLiveTypeAsynCallMembersInjector) {
    this.getPublishImageTextLiveTypeAsynCallMembersInjector =
        getPublishImageTextLiveTypeAsynCallMembersInjector;
  }

  @Override
  public GetPublishImageTextLiveTypeAsynCall get() {
    // No reuse between calls, so every consumer receives a separately injected call object.
    return MembersInjectors.injectMembers(
        getPublishImageTextLiveTypeAsynCallMembersInjector,
        new GetPublishImageTextLiveTypeAsynCall());
  }

  /**
   * Static helper that returns the same factory the constructor would build.
   */
  public static Factory<GetPublishImageTextLiveTypeAsynCall> create(
      MembersInjector<GetPublishImageTextLiveTypeAsynCall>
          getPublishImageTextLiveTypeAsynCallMembersInjector) {
    return new GetPublishImageTextLiveTypeAsynCall_Factory(
        getPublishImageTextLiveTypeAsynCallMembersInjector);
  }
}
