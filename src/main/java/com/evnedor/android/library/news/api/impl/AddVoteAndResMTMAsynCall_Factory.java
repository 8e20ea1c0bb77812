/*
 * Creates AddVoteAndResMTMAsynCall objects for the injection graph, one per get, each finished by
 * the members injector this factory holds.
 */
package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddVoteAndResMTMAsynCall_Factory implements Factory<AddVoteAndResMTMAsynCall> {
  /**
   * Set once by the constructor and never replaced, so every object built here receives the same
   * field injection.
   */
  private final MembersInjector<AddVoteAndResMTMAsynCall> addVoteAndResMTMAsynCallMembersInjector;

  public AddVoteAndResMTMAsynCall_Factory(
      MembersInjector<AddVoteAndResMTMAsynCall> addVoteAndResMTMAsynCallMembersInjector) {
    this.addVoteAndResMTMAsynCallMembersInjector = addVoteAndResMTMAsynCallMembersInjector;
  }

  @Override
  public AddVoteAndResMTMAsynCall get() {
    return MembersInjectors.injectMembers(
        addVoteAndResMTMAsynCallMembersInjector, new AddVoteAndResMTMAsynCall());
  }

  public static Factory<AddVoteAndResMTMAsynCall> create(
      MembersInjector<AddVoteAndResMTMAsynCall> addVoteAndResMTMAsynCallMembersInjector) {
    // Only wraps the injector in a new factory; nothing else happens at creation time.
    return new AddVoteAndResMTMAsynCall_Factory(addVoteAndResMTMAsynCallMembersInjector);
  }
}
