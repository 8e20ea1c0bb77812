/*
 * Dagger factory for WenZhengPresenter: get() calls the no-argument constructor and then runs the
 * stored members injector. Every presenter it returns therefore has its executor and call fields
 * set, and each get() yields a new instance.
 */
package com.evnedor.android.library.wenzheng.ui;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenZhengPresenter_Factory implements Factory<WenZhengPresenter> {
  private final MembersInjector<WenZhengPresenter> wenZhengPresenterMembersInjector;

  public WenZhengPresenter_Factory(MembersInjector<WenZhengPresenter> wenZhengPresenterMembersInjector) {
    this.wenZhengPresenterMembersInjector = wenZhengPresenterMembersInjector;
  }

  @Override
  public WenZhengPresenter get() {
    return MembersInjectors.injectMembers(
        wenZhengPresenterMembersInjector, new WenZhengPresenter());
  }

  public static Factory<WenZhengPresenter> create(
      MembersInjector<WenZhengPresenter> wenZhengPresenterMembersInjector) {
    return new WenZhengPresenter_Factory(wenZhengPresenterMembersInjector);
  }
}
