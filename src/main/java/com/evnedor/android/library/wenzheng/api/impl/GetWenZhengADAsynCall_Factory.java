/*
 * Supplies GetWenZhengADAsynCall objects for dependency injection. Each instance is created with
 * the no-argument constructor and handed to the held MembersInjector.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetWenZhengADAsynCall_Factory
  implements Factory<GetWenZhengADAsynCall>
{
  private final MembersInjector<GetWenZhengADAsynCall> getWenZhengADAsynCallMembersInjector;
  
  public GetWenZhengADAsynCall_Factory(MembersInjector<GetWenZhengADAsynCall> getWenZhengADAsynCallMembersInjector)
  {
    this.getWenZhengADAsynCallMembersInjector = getWenZhengADAsynCallMembersInjector;
  }
  
  @Override
  public GetWenZhengADAsynCall get()
  {
    // Each call creates a separate object, and its members are injected before it is returned.
    return MembersInjectors.injectMembers(this.getWenZhengADAsynCallMembersInjector, new GetWenZhengADAsynCall());
  }
  
  /**
   * Static shortcut returning a new factory.
   */
  public static Factory<GetWenZhengADAsynCall> create(MembersInjector<GetWenZhengADAsynCall> getWenZhengADAsynCallMembersInjector)
  {
    return new GetWenZhengADAsynCall_Factory(getWenZhengADAsynCallMembersInjector);
  }
}
