/*
 * Creates injected GetNewsLiveCommentAsynCall objects on demand. The injector captured at
 * construction is applied to each new instance inside get(), so the object returned already has
 * its injected members filled.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetNewsLiveCommentAsynCall_Factory
    implements Factory<GetNewsLiveCommentAsynCall> {
  /**
   * Set once in the constructor and read on every get().
   */
  private final MembersInjector<GetNewsLiveCommentAsynCall>
      getNewsLiveCommentAsynCallMembersInjector;

  public GetNewsLiveCommentAsynCall_Factory(
      MembersInjector<GetNewsLiveCommentAsynCall> getNewsLiveCommentAsynCallMembersInjector) {
    this.getNewsLiveCommentAsynCallMembersInjector = getNewsLiveCommentAsynCallMembersInjector;
  }

  @Override
  public GetNewsLiveCommentAsynCall get() {
    // A new object for each request; the injector is applied before the object is returned.
    return MembersInjectors.injectMembers(
        getNewsLiveCommentAsynCallMembersInjector, new GetNewsLiveCommentAsynCall());
  }

  public static Factory<GetNewsLiveCommentAsynCall> create(
      MembersInjector<GetNewsLiveCommentAsynCall> getNewsLiveCommentAsynCallMembersInjector) {
    return new GetNewsLiveCommentAsynCall_Factory(getNewsLiveCommentAsynCallMembersInjector);
  }
}
