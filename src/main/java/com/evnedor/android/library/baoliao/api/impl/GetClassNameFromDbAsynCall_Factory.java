/*
 * Supplies GetClassNameFromDbAsynCall instances for dependency injection. Each get() creates a
 * fresh object and then passes it through the stored members injector before returning it.
 */
package com.evnedor.android.library.baoliao.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetClassNameFromDbAsynCall_Factory implements Factory<GetClassNameFromDbAsynCall> {
  private final MembersInjector<GetClassNameFromDbAsynCall> getClassNameFromDbAsynCallMembersInjector;

  public GetClassNameFromDbAsynCall_Factory(MembersInjector<GetClassNameFromDbAsynCall> getClassNameFromDbAsynCallMembersInjector) {
    this.getClassNameFromDbAsynCallMembersInjector = getClassNameFromDbAsynCallMembersInjector;
  }

  @Override
  public GetClassNameFromDbAsynCall get() {
    // A new instance on every call, injected after the constructor has finished.
    return MembersInjectors.injectMembers(getClassNameFromDbAsynCallMembersInjector, new GetClassNameFromDbAsynCall());
  }

  /**
   * Static creator that only stores the injector; instances are made later by get().
   */
  public static Factory<GetClassNameFromDbAsynCall> create(MembersInjector<GetClassNameFromDbAsynCall> getClassNameFromDbAsynCallMembersInjector) {
    return new GetClassNameFromDbAsynCall_Factory(getClassNameFromDbAsynCallMembersInjector);
  }
}
