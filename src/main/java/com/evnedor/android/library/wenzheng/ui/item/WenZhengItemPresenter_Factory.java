/*
 * Builds WenZhengItemPresenter instances for dependency injection. Each get() call constructs a
 * new presenter with the no-argument constructor, runs the stored members injector on it and then
 * returns it. The static create method only wraps the injector in a new factory.
 */
package com.evnedor.android.library.wenzheng.ui.item;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenZhengItemPresenter_Factory implements Factory<WenZhengItemPresenter> {
  private final MembersInjector<WenZhengItemPresenter> wenZhengItemPresenterMembersInjector;

  public WenZhengItemPresenter_Factory(
      MembersInjector<WenZhengItemPresenter> wenZhengItemPresenterMembersInjector) {
    this.wenZhengItemPresenterMembersInjector = wenZhengItemPresenterMembersInjector;
  }

  @Override
  public WenZhengItemPresenter get() {
    return MembersInjectors.injectMembers(
        wenZhengItemPresenterMembersInjector, new WenZhengItemPresenter());
  }

  public static Factory<WenZhengItemPresenter> create(
      MembersInjector<WenZhengItemPresenter> wenZhengItemPresenterMembersInjector) {
    return new WenZhengItemPresenter_Factory(wenZhengItemPresenterMembersInjector);
  }
}
