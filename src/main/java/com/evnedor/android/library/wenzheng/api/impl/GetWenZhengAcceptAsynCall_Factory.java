/*
 * Provides GetWenZhengAcceptAsynCall objects for dependency injection. The MembersInjector given
 * at construction is applied to every instance created.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetWenZhengAcceptAsynCall_Factory
  implements Factory<GetWenZhengAcceptAsynCall>
{
  private final MembersInjector<GetWenZhengAcceptAsynCall> getWenZhengAcceptAsynCallMembersInjector;
  
  public GetWenZhengAcceptAsynCall_Factory(MembersInjector<GetWenZhengAcceptAsynCall> getWenZhengAcceptAsynCallMembersInjector)
  {
    this.getWenZhengAcceptAsynCallMembersInjector = getWenZhengAcceptAsynCallMembersInjector;
  }
  
  @Override
  public GetWenZhengAcceptAsynCall get()
  {
    // Constructs a new object each call and injects its members before handing it out.
    return MembersInjectors.injectMembers(this.getWenZhengAcceptAsynCallMembersInjector, new GetWenZhengAcceptAsynCall());
  }
  
  /**
   * Static shortcut for the constructor.
   */
  public static Factory<GetWenZhengAcceptAsynCall> create(MembersInjector<GetWenZhengAcceptAsynCall> getWenZhengAcceptAsynCallMembersInjector)
  {
    return new GetWenZhengAcceptAsynCall_Factory(getWenZhengAcceptAsynCallMembersInjector);
  }
}
