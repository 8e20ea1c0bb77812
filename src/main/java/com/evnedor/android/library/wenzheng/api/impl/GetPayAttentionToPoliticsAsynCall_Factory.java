/*
 * Provides GetPayAttentionToPoliticsAsynCall objects for dependency injection. It holds one
 * MembersInjector, given at construction, and applies it to every instance it creates.
 */
package com.evnedor.android.library.wenzheng.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetPayAttentionToPoliticsAsynCall_Factory
  implements Factory<GetPayAttentionToPoliticsAsynCall>
{
  private final MembersInjector<GetPayAttentionToPoliticsAsynCall> getPayAttentionToPoliticsAsynCallMembersInjector;
  
  public GetPayAttentionToPoliticsAsynCall_Factory(MembersInjector<GetPayAttentionToPoliticsAsynCall> getPayAttentionToPoliticsAsynCallMembersInjector)
  {
    this.getPayAttentionToPoliticsAsynCallMembersInjector = getPayAttentionToPoliticsAsynCallMembersInjector;
  }
  
  @Override
  public GetPayAttentionToPoliticsAsynCall get()
  {
    // Constructs with the no-argument constructor, then injects members before returning. Each
    // call returns a distinct object.
    return MembersInjectors.injectMembers(this.getPayAttentionToPoliticsAsynCallMembersInjector, new GetPayAttentionToPoliticsAsynCall());
  }
  
  /**
   * Static shortcut returning a new factory for the given injector.
   */
  public static Factory<GetPayAttentionToPoliticsAsynCall> create(MembersInjector<GetPayAttentionToPoliticsAsynCall> getPayAttentionToPoliticsAsynCallMembersInjector)
  {
    return new GetPayAttentionToPoliticsAsynCall_Factory(getPayAttentionToPoliticsAsynCallMembersInjector);
  }
}
