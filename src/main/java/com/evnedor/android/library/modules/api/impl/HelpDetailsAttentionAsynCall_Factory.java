/*
 * Hands out HelpDetailsAttentionAsynCall objects to Dagger. Each get() calls the no-argument
 * constructor, then lets the stored members injector complete the object before it is returned.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HelpDetailsAttentionAsynCall_Factory implements Factory<HelpDetailsAttentionAsynCall> {
  /**
   * Fixed at construction. It performs any member injection the built class declares, on every
   * instance this factory produces.
   */
  private final MembersInjector<HelpDetailsAttentionAsynCall> helpDetailsAttentionAsynCallMembersInjector;

  public HelpDetailsAttentionAsynCall_Factory(
      MembersInjector<HelpDetailsAttentionAsynCall> helpDetailsAttentionAsynCallMembersInjector) {
    this.helpDetailsAttentionAsynCallMembersInjector = helpDetailsAttentionAsynCallMembersInjector;
  }

  @Override
  public HelpDetailsAttentionAsynCall get() {
    // A new instance is made on each call, so callers never share one through this factory.
    return MembersInjectors.injectMembers(
        helpDetailsAttentionAsynCallMembersInjector, new HelpDetailsAttentionAsynCall());
  }

  public static Factory<HelpDetailsAttentionAsynCall> create(
      MembersInjector<HelpDetailsAttentionAsynCall> helpDetailsAttentionAsynCallMembersInjector) {
    // Static creation path that returns this factory typed as Factory.
    return new HelpDetailsAttentionAsynCall_Factory(helpDetailsAttentionAsynCallMembersInjector);
  }
}
