/*
 * Dagger factory that builds a new WenDaPresenter on every get() and runs the members injector on
 * it before returning it. Callers therefore never see a presenter whose injected fields are unset.
 */
package com.evnedor.android.library.subscription.ui.detial.wenda;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenDaPresenter_Factory implements Factory<WenDaPresenter> {
  private final MembersInjector<WenDaPresenter> wenDaPresenterMembersInjector;

  public WenDaPresenter_Factory(MembersInjector<WenDaPresenter> wenDaPresenterMembersInjector) {
    this.wenDaPresenterMembersInjector = wenDaPresenterMembersInjector;
  }

  @Override
  public WenDaPresenter get() {
    return MembersInjectors.injectMembers(wenDaPresenterMembersInjector, new WenDaPresenter());
  }

  public static Factory<WenDaPresenter> create(
      MembersInjector<WenDaPresenter> wenDaPresenterMembersInjector) {
    return new WenDaPresenter_Factory(wenDaPresenterMembersInjector);
  }
}
