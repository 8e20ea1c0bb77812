/*
 * Supplies GetClassNameAsynCall instances for dependency injection. Each get() builds a new object
 * with the no-argument constructor and then runs the stored members injector on it, so no instance
 * is shared between callers.
 */
package com.evnedor.android.library.baoliao.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetClassNameAsynCall_Factory implements Factory<GetClassNameAsynCall> {
  private final MembersInjector<GetClassNameAsynCall> getClassNameAsynCallMembersInjector;

  public GetClassNameAsynCall_Factory(MembersInjector<GetClassNameAsynCall> getClassNameAsynCallMembersInjector) {
    this.getClassNameAsynCallMembersInjector = getClassNameAsynCallMembersInjector;
  }

  @Override
  public GetClassNameAsynCall get() {
    // Injection runs only after construction, so injected members are not yet set while the
    // constructor runs.
    return MembersInjectors.injectMembers(getClassNameAsynCallMembersInjector, new GetClassNameAsynCall());
  }

  /**
   * Static entry point that wraps the injector; calling get() on the result is what creates
   * instances.
   */
  public static Factory<GetClassNameAsynCall> create(MembersInjector<GetClassNameAsynCall> getClassNameAsynCallMembersInjector) {
    return new GetClassNameAsynCall_Factory(getClassNameAsynCallMembersInjector);
  }
}
