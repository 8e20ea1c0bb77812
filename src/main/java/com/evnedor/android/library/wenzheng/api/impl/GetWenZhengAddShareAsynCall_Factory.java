/*
 * Provides GetWenZhengAddShareAsynCall objects for dependency injection by running the held
 * MembersInjector over each instance it constructs.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetWenZhengAddShareAsynCall_Factory
  implements Factory<GetWenZhengAddShareAsynCall>
{
  private final MembersInjector<GetWenZhengAddShareAsynCall> getWenZhengAddShareAsynCallMembersInjector;
  
  public GetWenZhengAddShareAsynCall_Factory(MembersInjector<GetWenZhengAddShareAsynCall> getWenZhengAddShareAsynCallMembersInjector)
  {
    this.getWenZhengAddShareAsynCallMembersInjector = getWenZhengAddShareAsynCallMembersInjector;
  }
  
  @Override
  public GetWenZhengAddShareAsynCall get()
  {
    // Every call yields a distinct instance whose members are already injected.
    return MembersInjectors.injectMembers(this.getWenZhengAddShareAsynCallMembersInjector, new GetWenZhengAddShareAsynCall());
  }
  
  /**
   * Static shortcut for building a factory from an injector.
   */
  public static Factory<GetWenZhengAddShareAsynCall> create(MembersInjector<GetWenZhengAddShareAsynCall> getWenZhengAddShareAsynCallMembersInjector)
  {
    return new GetWenZhengAddShareAsynCall_Factory(getWenZhengAddShareAsynCallMembersInjector);
  }
}
