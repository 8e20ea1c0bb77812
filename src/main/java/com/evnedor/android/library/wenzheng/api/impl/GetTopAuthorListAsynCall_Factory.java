/*
 * Supplies GetTopAuthorListAsynCall objects for dependency injection, using the held
 * MembersInjector to fill in each new instance's members.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetTopAuthorListAsynCall_Factory
  implements Factory<GetTopAuthorListAsynCall>
{
  private final MembersInjector<GetTopAuthorListAsynCall> getTopAuthorListAsynCallMembersInjector;
  
  public GetTopAuthorListAsynCall_Factory(MembersInjector<GetTopAuthorListAsynCall> getTopAuthorListAsynCallMembersInjector)
  {
    this.getTopAuthorListAsynCallMembersInjector = getTopAuthorListAsynCallMembersInjector;
  }
  
  @Override
  public GetTopAuthorListAsynCall get()
  {
    // Builds a fresh instance on every call and injects it before returning. No instance is shared
    // between callers.
    return MembersInjectors.injectMembers(this.getTopAuthorListAsynCallMembersInjector, new GetTopAuthorListAsynCall());
  }
  
  /**
   * Static shortcut taking the same injector as the constructor.
   */
  public static Factory<GetTopAuthorListAsynCall> create(MembersInjector<GetTopAuthorListAsynCall> getTopAuthorListAsynCallMembersInjector)
  {
    return new GetTopAuthorListAsynCall_Factory(getTopAuthorListAsynCallMembersInjector);
  }
}
