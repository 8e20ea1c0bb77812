/*
 * Produces WenzhengAddShareReadNoAsynCall instances for Dagger: get() creates a new instance on
 * every call and applies the stored members injector to it before returning it.
 */
package com.evnedor.android.library.modules.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenzhengAddShareReadNoAsynCall_Factory
    implements Factory<WenzhengAddShareReadNoAsynCall> {
  /**
   * The only state this factory holds. It is assigned once and reused for every instance get()
   * builds.
   */
  private final MembersInjector<WenzhengAddShareReadNoAsynCall>
      wenzhengAddShareReadNoAsynCallMembersInjector;

  public WenzhengAddShareReadNoAsynCall_Factory(
      MembersInjector<WenzhengAddShareReadNoAsynCall> wenzhengAddShareReadNoAsynCallMembersInjector) {
    this.wenzhengAddShareReadNoAsynCallMembersInjector =
        wenzhengAddShareReadNoAsynCallMembersInjector;
  }

  @Override
  public WenzhengAddShareReadNoAsynCall get() {
    return MembersInjectors.injectMembers(
        wenzhengAddShareReadNoAsynCallMembersInjector, new WenzhengAddShareReadNoAsynCall());
  }

  /**
   * Static helper that wraps the given injector and behaves the same as calling the public
   * constructor.
   */
  public static Factory<WenzhengAddShareReadNoAsynCall> create(
      MembersInjector<WenzhengAddShareReadNoAsynCall> wenzhengAddShareReadNoAsynCallMembersInjector) {
    return new WenzhengAddShareReadNoAsynCall_Factory(wenzhengAddShareReadNoAsynCallMembersInjector);
  }
}
