/*
 * Supplies HelpAllGetDownListAsynCall objects to Dagger. Each get() builds a new instance with the
 * no-argument constructor, then runs the stored members injector on it before handing it back.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HelpAllGetDownListAsynCall_Factory implements Factory<HelpAllGetDownListAsynCall> {
  private final MembersInjector<HelpAllGetDownListAsynCall> helpAllGetDownListAsynCallMembersInjector;

  public HelpAllGetDownListAsynCall_Factory(
      MembersInjector<HelpAllGetDownListAsynCall> helpAllGetDownListAsynCallMembersInjector) {
    this.helpAllGetDownListAsynCallMembersInjector = helpAllGetDownListAsynCallMembersInjector;
  }

  @Override
  public HelpAllGetDownListAsynCall get() {
    // injectMembers returns the same object it injected, so each call gives a distinct, fully
    // injected instance. Nothing is cached or shared between callers.
    return MembersInjectors.injectMembers(
        helpAllGetDownListAsynCallMembersInjector, new HelpAllGetDownListAsynCall());
  }

  public static Factory<HelpAllGetDownListAsynCall> create(
      MembersInjector<HelpAllGetDownListAsynCall> helpAllGetDownListAsynCallMembersInjector) {
    // Static form of the constructor, for wiring code that builds factories through create().
    return new HelpAllGetDownListAsynCall_Factory(helpAllGetDownListAsynCallMembersInjector);
  }
}
