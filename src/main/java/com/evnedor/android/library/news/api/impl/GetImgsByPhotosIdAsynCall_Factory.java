/*
 * Supplies GetImgsByPhotosIdAsynCall objects through the injection Factory interface: get()
 * creates one with the empty constructor and runs the stored members injector over it.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetImgsByPhotosIdAsynCall_Factory implements Factory<GetImgsByPhotosIdAsynCall> {
  /**
   * Held for the factory's lifetime and applied to every instance get() produces.
   */
  private final MembersInjector<GetImgsByPhotosIdAsynCall> getImgsByPhotosIdAsynCallMembersInjector;

  public GetImgsByPhotosIdAsynCall_Factory(
      MembersInjector<GetImgsByPhotosIdAsynCall> getImgsByPhotosIdAsynCallMembersInjector) {
    this.getImgsByPhotosIdAsynCallMembersInjector = getImgsByPhotosIdAsynCallMembersInjector;
  }

  @Override
  public GetImgsByPhotosIdAsynCall get() {
    // Returns the injected object itself, and nothing is cached between calls.
    return MembersInjectors.injectMembers(
        getImgsByPhotosIdAsynCallMembersInjector, new GetImgsByPhotosIdAsynCall());
  }

  public static Factory<GetImgsByPhotosIdAsynCall> create(
      MembersInjector<GetImgsByPhotosIdAsynCall> getImgsByPhotosIdAsynCallMembersInjector) {
    return new GetImgsByPhotosIdAsynCall_Factory(getImgsByPhotosIdAsynCallMembersInjector);
  }
}
