/*
 * Supplies question details presenters: get constructs a fresh presenter with its no-argument
 * constructor on every call, then runs it through the stored members injector so its injected
 * fields are set before it is returned. The factory keeps no presenter of its own, so any sharing
 * of one instance has to come from whatever holds the factory.
 */
package com.evnedor.android.library.modules.ui.affairs.module.details;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenZhengQustionDetailsPresenter_Factory implements Factory<WenZhengQustionDetailsPresenter> {
  private final MembersInjector<WenZhengQustionDetailsPresenter> wenZhengQustionDetailsPresenterMembersInjector;

  public WenZhengQustionDetailsPresenter_Factory(
      MembersInjector<WenZhengQustionDetailsPresenter> wenZhengQustionDetailsPresenterMembersInjector) {
    this.wenZhengQustionDetailsPresenterMembersInjector = wenZhengQustionDetailsPresenterMembersInjector;
  }

  @Override
  public WenZhengQustionDetailsPresenter get() {
    // Construction comes first and injection second, because the field injector needs an existing
    // instance to write into.
    return MembersInjectors.injectMembers(
        wenZhengQustionDetailsPresenterMembersInjector, new WenZhengQustionDetailsPresenter());
  }

  public static Factory<WenZhengQustionDetailsPresenter> create(
      MembersInjector<WenZhengQustionDetailsPresenter> wenZhengQustionDetailsPresenterMembersInjector) {
    return new WenZhengQustionDetailsPresenter_Factory(wenZhengQustionDetailsPresenterMembersInjector);
  }
}
