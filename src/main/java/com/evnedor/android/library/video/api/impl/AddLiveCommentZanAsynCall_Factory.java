/*
 * Supplies AddLiveCommentZanAsynCall objects: get constructs one with new and runs the stored
 * members injector on it, so every call gives a distinct, injected object.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddLiveCommentZanAsynCall_Factory implements Factory<AddLiveCommentZanAsynCall> {
  private final MembersInjector<AddLiveCommentZanAsynCall> addLiveCommentZanAsynCallMembersInjector;

  public AddLiveCommentZanAsynCall_Factory(
      MembersInjector<AddLiveCommentZanAsynCall> addLiveCommentZanAsynCallMembersInjector) {
    this.addLiveCommentZanAsynCallMembersInjector = addLiveCommentZanAsynCallMembersInjector;
  }

  @Override
  public AddLiveCommentZanAsynCall get() {
    // AddLiveCommentZanAsynCall's own constructor body is empty, so injected members are set only
    // by this injector step.
    return MembersInjectors.injectMembers(
        addLiveCommentZanAsynCallMembersInjector, new AddLiveCommentZanAsynCall());
  }

  public static Factory<AddLiveCommentZanAsynCall> create(
      MembersInjector<AddLiveCommentZanAsynCall> addLiveCommentZanAsynCallMembersInjector) {
    // Static alternative to the constructor.
    return new AddLiveCommentZanAsynCall_Factory(addLiveCommentZanAsynCallMembersInjector);
  }
}
