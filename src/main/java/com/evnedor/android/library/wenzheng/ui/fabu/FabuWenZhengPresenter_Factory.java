/*
 * Dagger factory for the presenter. Each get() builds a new instance with the no-arg constructor,
 * then runs the members injector so the executor and async-call fields are set before the instance
 * is returned.
 */
package com.evnedor.android.library.wenzheng.ui.fabu;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FabuWenZhengPresenter_Factory implements Factory<FabuWenZhengPresenter> {
  private final MembersInjector<FabuWenZhengPresenter> fabuWenZhengPresenterMembersInjector;

  public FabuWenZhengPresenter_Factory(
      MembersInjector<FabuWenZhengPresenter> fabuWenZhengPresenterMembersInjector) {
    this.fabuWenZhengPresenterMembersInjector = fabuWenZhengPresenterMembersInjector;
  }

  @Override
  public FabuWenZhengPresenter get() {
    // Construction and field injection happen together here, so callers never see a presenter with
    // unset fields.
    return MembersInjectors.injectMembers(
        fabuWenZhengPresenterMembersInjector, new FabuWenZhengPresenter());
  }

  public static Factory<FabuWenZhengPresenter> create(
      MembersInjector<FabuWenZhengPresenter> fabuWenZhengPresenterMembersInjector) {
    return new FabuWenZhengPresenter_Factory(fabuWenZhengPresenterMembersInjector);
  }
}
