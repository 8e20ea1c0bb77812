/*
 * Creates AddCommentType34AsynCall objects for dependency injection, building each with new and
 * then running the held members injector on it before handing it out, so repeated get calls never
 * return the same object.
 */
package com.evnedor.android.library.video.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddCommentType34AsynCall_Factory implements Factory<AddCommentType34AsynCall> {
  private final MembersInjector<AddCommentType34AsynCall> addCommentType34AsynCallMembersInjector;

  public AddCommentType34AsynCall_Factory(
      MembersInjector<AddCommentType34AsynCall> addCommentType34AsynCallMembersInjector) {
    this.addCommentType34AsynCallMembersInjector = addCommentType34AsynCallMembersInjector;
  }

  @Override
  public AddCommentType34AsynCall get() {
    // The injector runs after construction, so injected members are still unset while the
    // constructor executes.
    return MembersInjectors.injectMembers(
        addCommentType34AsynCallMembersInjector, new AddCommentType34AsynCall());
  }

  public static Factory<AddCommentType34AsynCall> create(
      MembersInjector<AddCommentType34AsynCall> addCommentType34AsynCallMembersInjector) {
    return new AddCommentType34AsynCall_Factory(addCommentType34AsynCallMembersInjector);
  }
}
