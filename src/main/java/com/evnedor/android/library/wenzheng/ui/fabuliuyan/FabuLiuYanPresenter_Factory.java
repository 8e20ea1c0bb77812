/*
 * Dagger factory for FabuLiuYanPresenter: get calls the constructor and then passes the new
 * instance to the held members injector, which fills inherited fields such as the executor. It
 * builds a new presenter on every call, and create is the static way to obtain a factory.
 */
package com.evnedor.android.library.wenzheng.ui.fabuliuyan;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FabuLiuYanPresenter_Factory implements Factory<FabuLiuYanPresenter> {
  private final MembersInjector<FabuLiuYanPresenter> fabuLiuYanPresenterMembersInjector;

  public FabuLiuYanPresenter_Factory(
      MembersInjector<FabuLiuYanPresenter> fabuLiuYanPresenterMembersInjector) {
    this.fabuLiuYanPresenterMembersInjector = fabuLiuYanPresenterMembersInjector;
  }

  @Override
  public FabuLiuYanPresenter get() {
    return MembersInjectors.injectMembers(
        fabuLiuYanPresenterMembersInjector, new FabuLiuYanPresenter());
  }

  public static Factory<FabuLiuYanPresenter> create(
      MembersInjector<FabuLiuYanPresenter> fabuLiuYanPresenterMembersInjector) {
    return new FabuLiuYanPresenter_Factory(fabuLiuYanPresenterMembersInjector);
  }
}
