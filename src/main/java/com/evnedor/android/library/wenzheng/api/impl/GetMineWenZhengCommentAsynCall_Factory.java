/*
 * Supplies GetMineWenZhengCommentAsynCall objects for dependency injection by pairing the class's
 * no-argument constructor with a held MembersInjector.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetMineWenZhengCommentAsynCall_Factory
  implements Factory<GetMineWenZhengCommentAsynCall>
{
  private final MembersInjector<GetMineWenZhengCommentAsynCall> getMineWenZhengCommentAsynCallMembersInjector;
  
  public GetMineWenZhengCommentAsynCall_Factory(MembersInjector<GetMineWenZhengCommentAsynCall> getMineWenZhengCommentAsynCallMembersInjector)
  {
    this.getMineWenZhengCommentAsynCallMembersInjector = getMineWenZhengCommentAsynCallMembersInjector;
  }
  
  @Override
  public GetMineWenZhengCommentAsynCall get()
  {
    // Each call builds a new instance and runs the injector on it before returning it. No instance
    // is cached, so every get() yields a separate object with its injected fields already set.
    return MembersInjectors.injectMembers(this.getMineWenZhengCommentAsynCallMembersInjector, new GetMineWenZhengCommentAsynCall());
  }
  
  /**
   * Static shortcut that wraps the given injector in a new factory.
   */
  public static Factory<GetMineWenZhengCommentAsynCall> create(MembersInjector<GetMineWenZhengCommentAsynCall> getMineWenZhengCommentAsynCallMembersInjector)
  {
    return new GetMineWenZhengCommentAsynCall_Factory(getMineWenZhengCommentAsynCallMembersInjector);
  }
}
