/*
 * Builds GuanzhuDetailPresenter instances for Dagger: get() calls the no-argument constructor,
 * then runs the supplied members injector over the new object and returns that same object.
 */
package com.evnedor.android.library.subscription.ui.detial;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GuanzhuDetailPresenter_Factory implements Factory<GuanzhuDetailPresenter> {
  private final MembersInjector<GuanzhuDetailPresenter> guanzhuDetailPresenterMembersInjector;

  public GuanzhuDetailPresenter_Factory(
      MembersInjector<GuanzhuDetailPresenter> guanzhuDetailPresenterMembersInjector) {
    this.guanzhuDetailPresenterMembersInjector = guanzhuDetailPresenterMembersInjector;
  }

  @Override
  public GuanzhuDetailPresenter get() {
    return MembersInjectors.injectMembers(
        guanzhuDetailPresenterMembersInjector, new GuanzhuDetailPresenter());
  }

  public static Factory<GuanzhuDetailPresenter> create(
      MembersInjector<GuanzhuDetailPresenter> guanzhuDetailPresenterMembersInjector) {
    return new GuanzhuDetailPresenter_Factory(guanzhuDetailPresenterMembersInjector);
  }
}
