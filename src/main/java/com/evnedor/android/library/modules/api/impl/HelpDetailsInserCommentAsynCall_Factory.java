package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies HelpDetailsInserCommentAsynCall instances to Dagger. On every get() it constructs one
 * with the no-argument constructor and has the stored members injector fill in its members before
 * returning it.
 */
public final class HelpDetailsInserCommentAsynCall_Factory implements Factory<HelpDetailsInserCommentAsynCall> {
  /**
   * Fixed when the factory is built. It is used on each new instance to perform member injection
   * after construction.
   */
  private final MembersInjector<HelpDetailsInserCommentAsynCall> helpDetailsInserCommentAsynCallMembersInjector;

  public HelpDetailsInserCommentAsynCall_Factory(
      MembersInjector<HelpDetailsInserCommentAsynCall> helpDetailsInserCommentAsynCallMembersInjector) {
    this.helpDetailsInserCommentAsynCallMembersInjector = helpDetailsInserCommentAsynCallMembersInjector;
  }

  @Override
  public HelpDetailsInserCommentAsynCall get() {
    // injectMembers hands back the instance it was given, so the caller gets the freshly built and
    // injected object.
    return MembersInjectors.injectMembers(
        helpDetailsInserCommentAsynCallMembersInjector, new HelpDetailsInserCommentAsynCall());
  }

  public static Factory<HelpDetailsInserCommentAsynCall> create(
      MembersInjector<HelpDetailsInserCommentAsynCall> helpDetailsInserCommentAsynCallMembersInjector) {
    // Static alternative to the constructor, returned as Factory.
    return new HelpDetailsInserCommentAsynCall_Factory(helpDetailsInserCommentAsynCallMembersInjector);
  }
}
