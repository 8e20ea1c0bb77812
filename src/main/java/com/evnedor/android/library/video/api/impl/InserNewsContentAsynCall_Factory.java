/*
 * Produces InserNewsContentAsynCall objects: each get() builds a new instance with the empty
 * constructor and passes it through the held members injector before returning it.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InserNewsContentAsynCall_Factory
    implements Factory<InserNewsContentAsynCall> {
  /**
   * The injector applied to every instance; it is the only field.
   */
  private final MembersInjector<InserNewsContentAsynCall>
      inserNewsContentAsynCallMembersInjector;

  public InserNewsContentAsynCall_Factory(
      MembersInjector<InserNewsContentAsynCall> inserNewsContentAsynCallMembersInjector) {
    this.inserNewsContentAsynCallMembersInjector = inserNewsContentAsynCallMembersInjector;
  }

  @Override
  public InserNewsContentAsynCall get() {
    // No caching, so each get() gives a separate, freshly injected object.
    return MembersInjectors.injectMembers(
        inserNewsContentAsynCallMembersInjector, new InserNewsContentAsynCall());
  }

  public static Factory<InserNewsContentAsynCall> create(
      MembersInjector<InserNewsContentAsynCall> inserNewsContentAsynCallMembersInjector) {
    return new InserNewsContentAsynCall_Factory(inserNewsContentAsynCallMembersInjector);
  }
}
