/*
 * Provides AddGoodPointMTMAsynCall objects to Dagger. get() creates a fresh instance on every call
 * and runs it through the members injector held since construction.
 */
package com.evnedor.android.library.baoliao.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddGoodPointMTMAsynCall_Factory implements Factory<AddGoodPointMTMAsynCall> {
  private final MembersInjector<AddGoodPointMTMAsynCall> addGoodPointMTMAsynCallMembersInjector;

  public AddGoodPointMTMAsynCall_Factory(
      MembersInjector<AddGoodPointMTMAsynCall> addGoodPointMTMAsynCallMembersInjector) {
    this.addGoodPointMTMAsynCallMembersInjector = addGoodPointMTMAsynCallMembersInjector;
  }

  @Override
  public AddGoodPointMTMAsynCall get() {
    return MembersInjectors.injectMembers(
        addGoodPointMTMAsynCallMembersInjector, new AddGoodPointMTMAsynCall());
  }

  /**
   * Static entry point used when wiring the graph. It only wraps the injector; no AsynCall is
   * built until get() is called.
   */
  public static Factory<AddGoodPointMTMAsynCall> create(
      MembersInjector<AddGoodPointMTMAsynCall> addGoodPointMTMAsynCallMembersInjector) {
    return new AddGoodPointMTMAsynCall_Factory(addGoodPointMTMAsynCallMembersInjector);
  }
}
