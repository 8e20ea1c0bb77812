/*
 * Builds WenjiDetailsPresenter instances. get() calls the no-argument constructor, then runs the
 * members injector to fill the executor and the call fields before returning the presenter. Each
 * get() here creates a new instance.
 */
package com.evnedor.android.library.wenzheng.ui.wenji;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenjiDetailsPresenter_Factory implements Factory<WenjiDetailsPresenter> {
  private final MembersInjector<WenjiDetailsPresenter> wenjiDetailsPresenterMembersInjector;

  public WenjiDetailsPresenter_Factory(
      MembersInjector<WenjiDetailsPresenter> wenjiDetailsPresenterMembersInjector) {
    this.wenjiDetailsPresenterMembersInjector = wenjiDetailsPresenterMembersInjector;
  }

  @Override
  public WenjiDetailsPresenter get() {
    // Injection finishes before the instance is returned, so callers never see the call fields
    // unset.
    return MembersInjectors.injectMembers(
        wenjiDetailsPresenterMembersInjector, new WenjiDetailsPresenter());
  }

  public static Factory<WenjiDetailsPresenter> create(
      MembersInjector<WenjiDetailsPresenter> wenjiDetailsPresenterMembersInjector) {
    return new WenjiDetailsPresenter_Factory(wenjiDetailsPresenterMembersInjector);
  }
}
