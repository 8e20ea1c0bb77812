/*
 * Builds a new AddShareNumAsynCall on every get and runs the stored members injector over it
 * before handing it out.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddShareNumAsynCall_Factory implements Factory<AddShareNumAsynCall> {
  private final MembersInjector<AddShareNumAsynCall> addShareNumAsynCallMembersInjector;

  public AddShareNumAsynCall_Factory(
      MembersInjector<AddShareNumAsynCall> addShareNumAsynCallMembersInjector) {
    this.addShareNumAsynCallMembersInjector = addShareNumAsynCallMembersInjector;
  }

  @Override
  public AddShareNumAsynCall get() {
    return MembersInjectors.injectMembers(
        addShareNumAsynCallMembersInjector, new AddShareNumAsynCall());
  }

  /**
   * Static equivalent of the constructor, returned as the Factory interface; the injector given
   * here is applied to every instance get later builds.
   */
  public static Factory<AddShareNumAsynCall> create(
      MembersInjector<AddShareNumAsynCall> addShareNumAsynCallMembersInjector) {
    return new AddShareNumAsynCall_Factory(addShareNumAsynCallMembersInjector);
  }
}
