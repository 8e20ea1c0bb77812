/*
 * Dagger factory for WenZhengIndexPresenter: get calls the empty constructor and then runs the
 * members injector on the new instance, so the injected AsynCall fields are set before it is
 * returned. Each get yields a new instance, so any sharing has to come from scoping outside this
 * class.
 */
package com.evnedor.android.library.wenzheng.ui.index;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenZhengIndexPresenter_Factory implements Factory<WenZhengIndexPresenter> {
  private final MembersInjector<WenZhengIndexPresenter> wenZhengIndexPresenterMembersInjector;

  public WenZhengIndexPresenter_Factory(
      MembersInjector<WenZhengIndexPresenter> wenZhengIndexPresenterMembersInjector) {
    this.wenZhengIndexPresenterMembersInjector = wenZhengIndexPresenterMembersInjector;
  }

  @Override
  public WenZhengIndexPresenter get() {
    return MembersInjectors.injectMembers(
        wenZhengIndexPresenterMembersInjector, new WenZhengIndexPresenter());
  }

  public static Factory<WenZhengIndexPresenter> create(
      MembersInjector<WenZhengIndexPresenter> wenZhengIndexPresenterMembersInjector) {
    return new WenZhengIndexPresenter_Factory(wenZhengIndexPresenterMembersInjector);
  }
}
