/*
 * Builds GetMineWenZhengListAsynCall objects for dependency injection, running the held
 * MembersInjector on each new instance.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetMineWenZhengListAsynCall_Factory
  implements Factory<GetMineWenZhengListAsynCall>
{
  private final MembersInjector<GetMineWenZhengListAsynCall> getMineWenZhengListAsynCallMembersInjector;
  
  public GetMineWenZhengListAsynCall_Factory(MembersInjector<GetMineWenZhengListAsynCall> getMineWenZhengListAsynCallMembersInjector)
  {
    this.getMineWenZhengListAsynCallMembersInjector = getMineWenZhengListAsynCallMembersInjector;
  }
  
  @Override
  public GetMineWenZhengListAsynCall get()
  {
    // A new instance is made on every call, and its members are injected before it is handed out.
    // Nothing is cached, so each caller gets its own object.
    return MembersInjectors.injectMembers(this.getMineWenZhengListAsynCallMembersInjector, new GetMineWenZhengListAsynCall());
  }
  
  /**
   * Static shortcut for the constructor, taking the same injector.
   */
  public static Factory<GetMineWenZhengListAsynCall> create(MembersInjector<GetMineWenZhengListAsynCall> getMineWenZhengListAsynCallMembersInjector)
  {
    return new GetMineWenZhengListAsynCall_Factory(getMineWenZhengListAsynCallMembersInjector);
  }
}
