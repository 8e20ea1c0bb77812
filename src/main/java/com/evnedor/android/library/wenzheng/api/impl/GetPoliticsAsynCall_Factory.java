/*
 * Provides GetPoliticsAsynCall objects for dependency injection. Each instance is built with the
 * no-argument constructor and then passed through the held MembersInjector.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetPoliticsAsynCall_Factory
  implements Factory<GetPoliticsAsynCall>
{
  private final MembersInjector<GetPoliticsAsynCall> getPoliticsAsynCallMembersInjector;
  
  public GetPoliticsAsynCall_Factory(MembersInjector<GetPoliticsAsynCall> getPoliticsAsynCallMembersInjector)
  {
    this.getPoliticsAsynCallMembersInjector = getPoliticsAsynCallMembersInjector;
  }
  
  @Override
  public GetPoliticsAsynCall get()
  {
    // A new object is made per call, and its members are injected before it is returned.
    return MembersInjectors.injectMembers(this.getPoliticsAsynCallMembersInjector, new GetPoliticsAsynCall());
  }
  
  /**
   * Static shortcut for the constructor.
   */
  public static Factory<GetPoliticsAsynCall> create(MembersInjector<GetPoliticsAsynCall> getPoliticsAsynCallMembersInjector)
  {
    return new GetPoliticsAsynCall_Factory(getPoliticsAsynCallMembersInjector);
  }
}
