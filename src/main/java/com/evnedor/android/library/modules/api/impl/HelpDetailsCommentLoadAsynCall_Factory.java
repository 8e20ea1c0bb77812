package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Serves HelpDetailsCommentLoadAsynCall instances to Dagger. Every get() constructs a new object
 * and runs the members injector over it before returning it.
 */
public final class HelpDetailsCommentLoadAsynCall_Factory implements Factory<HelpDetailsCommentLoadAsynCall> {
  private final MembersInjector<HelpDetailsCommentLoadAsynCall> helpDetailsCommentLoadAsynCallMembersInjector;

  public HelpDetailsCommentLoadAsynCall_Factory(
      MembersInjector<HelpDetailsCommentLoadAsynCall> helpDetailsCommentLoadAsynCallMembersInjector) {
    this.helpDetailsCommentLoadAsynCallMembersInjector = helpDetailsCommentLoadAsynCallMembersInjector;
  }

  @Override
  public HelpDetailsCommentLoadAsynCall get() {
    // Construction happens before injection, and the injected object is the one returned.
    return MembersInjectors.injectMembers(
        helpDetailsCommentLoadAsynCallMembersInjector, new HelpDetailsCommentLoadAsynCall());
  }

  public static Factory<HelpDetailsCommentLoadAsynCall> create(
      MembersInjector<HelpDetailsCommentLoadAsynCall> helpDetailsCommentLoadAsynCallMembersInjector) {
    // Static counterpart to the constructor, returning the factory as its Factory interface.
    return new HelpDetailsCommentLoadAsynCall_Factory(helpDetailsCommentLoadAsynCallMembersInjector);
  }
}
