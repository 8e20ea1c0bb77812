/*
 * Supplies BaseNewsPresenter objects: get() builds a new presenter with its no-arg constructor and
 * passes it through the stored members injector, which fills the executor and the eight async call
 * fields before the instance is handed out. create() is a static shortcut to the constructor.
 */
package com.evnedor.android.library.news.ui.details.base;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings("WeakerAccess")
public final class BaseNewsPresenter_Factory implements Factory<BaseNewsPresenter> {
  private final MembersInjector<BaseNewsPresenter> baseNewsPresenterMembersInjector;

  public BaseNewsPresenter_Factory(
      MembersInjector<BaseNewsPresenter> baseNewsPresenterMembersInjector) {
    this.baseNewsPresenterMembersInjector = baseNewsPresenterMembersInjector;
  }

  @Override
  public BaseNewsPresenter get() {
    return MembersInjectors.injectMembers(
        baseNewsPresenterMembersInjector, new BaseNewsPresenter());
  }

  public static Factory<BaseNewsPresenter> create(
      MembersInjector<BaseNewsPresenter> baseNewsPresenterMembersInjector) {
    return new BaseNewsPresenter_Factory(baseNewsPresenterMembersInjector);
  }
}
