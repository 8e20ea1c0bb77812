package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Gives Dagger HelpDetailsDelAttentionAsynCall objects. Each get() runs the no-argument
 * constructor, passes the result through the stored members injector and returns that same object.
 */
public final class HelpDetailsDelAttentionAsynCall_Factory implements Factory<HelpDetailsDelAttentionAsynCall> {
  private final MembersInjector<HelpDetailsDelAttentionAsynCall> helpDetailsDelAttentionAsynCallMembersInjector;

  public HelpDetailsDelAttentionAsynCall_Factory(
      MembersInjector<HelpDetailsDelAttentionAsynCall> helpDetailsDelAttentionAsynCallMembersInjector) {
    this.helpDetailsDelAttentionAsynCallMembersInjector = helpDetailsDelAttentionAsynCallMembersInjector;
  }

  @Override
  public HelpDetailsDelAttentionAsynCall get() {
    // A distinct instance is produced on every call, and nothing is cached between calls.
    return MembersInjectors.injectMembers(
        helpDetailsDelAttentionAsynCallMembersInjector, new HelpDetailsDelAttentionAsynCall());
  }

  public static Factory<HelpDetailsDelAttentionAsynCall> create(
      MembersInjector<HelpDetailsDelAttentionAsynCall> helpDetailsDelAttentionAsynCallMembersInjector) {
    // Static entry that wraps the given injector in a new factory typed as Factory.
    return new HelpDetailsDelAttentionAsynCall_Factory(helpDetailsDelAttentionAsynCallMembersInjector);
  }
}
